// Stand-in for the ad SDK.
package app.ads;
class AdIdClientFactory{
AdIdClientFactory(Object... a){}
static <R> R configImpressionListener(Object... a){return null;}
static <R> R adId(Object... a){return null;}
}
