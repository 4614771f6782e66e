// Stand-in for the ad SDK.
package app.ads;
class CacheStoreFactory{
static <R> R create(Object... a){return null;}
}
