// Stand-in for the ad SDK.
package app.ads;
class CachedSignalFactory{
CachedSignalFactory(Object... a){}
}
