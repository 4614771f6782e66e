// Stand-in for the ad SDK.
package app.ads;
class StateResultFactory{
static <R> R create(Object... a){return null;}
}
