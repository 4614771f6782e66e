// Stand-in for the ad SDK.
package app.ads;
class LoaderContext{
LoaderContext(Object... a){}
}
