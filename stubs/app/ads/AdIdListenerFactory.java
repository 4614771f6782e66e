// Stand-in for the ad SDK.
package app.ads;
class AdIdListenerFactory{
static <R> R create(Object... a){return null;}
}
