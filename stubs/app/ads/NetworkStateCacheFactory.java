// Stand-in for the ad SDK.
package app.ads;
class NetworkStateCacheFactory{
static <R> R renderDispatcher(Object... a){return null;}
static <R> R create(Object... a){return null;}
}
