// Stand-in for the ad SDK.
package app.ads;
class MediaImpressionListenerFactory{
static <R> R create(Object... a){return null;}
}
