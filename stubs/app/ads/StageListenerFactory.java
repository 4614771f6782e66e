// Stand-in for the ad SDK.
package app.ads;
class StageListenerFactory{
static <R> R create(Object... a){return null;}
}
