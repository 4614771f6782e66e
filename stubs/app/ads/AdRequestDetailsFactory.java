// Stand-in for the ad SDK.
package app.ads;
class AdRequestDetailsFactory{
static <R> R create(Object... a){return null;}
}
