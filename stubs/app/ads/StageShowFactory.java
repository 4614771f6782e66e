// Stand-in for the ad SDK.
package app.ads;
class StageShowFactory{
static <R> R create(Object... a){return null;}
}
