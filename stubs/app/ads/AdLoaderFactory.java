// Stand-in for the ad SDK.
package app.ads;
class AdLoaderFactory{
static <R> R create(Object... a){return null;}
}
