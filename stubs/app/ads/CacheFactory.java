// Stand-in for the ad SDK.
package app.ads;
class CacheFactory{
static <R> R create(Object... a){return null;}
}
