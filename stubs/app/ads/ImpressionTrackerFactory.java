// Stand-in for the ad SDK.
package app.ads;
class ImpressionTrackerFactory{
static <R> R create(Object... a){return null;}
}
