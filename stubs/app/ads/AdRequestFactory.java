// Stand-in for the ad SDK.
package app.ads;
class AdRequestFactory{
static <R> R forSettings(Object... a){return null;}
static <R> R forCallbacks(Object... a){return null;}
}
