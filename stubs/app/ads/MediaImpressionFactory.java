// Stand-in for the ad SDK.
package app.ads;
class MediaImpressionFactory{
static <R> R create(Object... a){return null;}
}
