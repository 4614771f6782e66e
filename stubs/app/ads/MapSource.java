// Stand-in for the ad SDK.
package app.ads;
class MapSource<T>{
MapSource(Object... a){}
static int MARKER;
}
