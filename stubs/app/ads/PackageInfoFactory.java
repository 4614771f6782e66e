// Stand-in for the ad SDK.
package app.ads;
class PackageInfoFactory{
static <R> R create(Object... a){return null;}
static <R> R closeListener(Object... a){return null;}
}
