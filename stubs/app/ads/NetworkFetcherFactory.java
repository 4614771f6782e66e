// Stand-in for the ad SDK.
package app.ads;
class NetworkFetcherFactory{
NetworkFetcherFactory(Object... a){}
}
