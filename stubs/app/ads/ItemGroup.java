// Stand-in for the ad SDK.
package app.ads;
class ItemGroup{
static <R> R keyed(Object... a){return null;}
static <R> R of(Object... a){return null;}
}
