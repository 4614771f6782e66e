// Stand-in for the ad SDK.
package app.ads;
class TrackerFactory{
TrackerFactory(Object... a){}
static <R> R forAdState(Object... a){return null;}
static <R> R forCallbacks(Object... a){return null;}
}
