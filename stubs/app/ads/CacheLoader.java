// Stand-in for the ad SDK.
package app.ads;
class CacheLoader{
CacheLoader(Object... a){}
}
