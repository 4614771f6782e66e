// Stand-in for the ad SDK.
package app.ads;
class TimingListenerFactory{
static <R> R create(Object... a){return null;}
}
