// Stand-in for the ad SDK.
package app.ads;
class SdkVersionFactory{
static <R> R forSettings(Object... a){return null;}
static <R> R callbackShowListener(Object... a){return null;}
static <R> R sdkVersion(Object... a){return null;}
}
