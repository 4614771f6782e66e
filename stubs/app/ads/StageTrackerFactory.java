// Stand-in for the ad SDK.
package app.ads;
class StageTrackerFactory{
static <R> R create(Object... a){return null;}
}
