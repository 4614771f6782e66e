// Stand-in for the ad SDK.
package app.ads;
class StorageFactory{
static <R> R create(Object... a){return null;}
}
