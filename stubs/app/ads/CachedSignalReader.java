// Stand-in for the ad SDK.
package app.ads;
class CachedSignalReader{
CachedSignalReader(Object... a){}
}
