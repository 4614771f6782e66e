// Stand-in for the ad SDK.
package app.ads;
class StageImpressionFactory{
static <R> R create(Object... a){return null;}
}
