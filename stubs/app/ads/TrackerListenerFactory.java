// Stand-in for the ad SDK.
package app.ads;
class TrackerListenerFactory{
static <R> R create(Object... a){return null;}
}
