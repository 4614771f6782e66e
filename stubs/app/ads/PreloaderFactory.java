// Stand-in for the ad SDK.
package app.ads;
class PreloaderFactory{
static <R> R create(Object... a){return null;}
}
