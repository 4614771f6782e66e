// Stand-in for the ad SDK.
package app.ads;
class PackageSignalFactory{
static <R> R create(Object... a){return null;}
static <R> R requestShowListener(Object... a){return null;}
}
