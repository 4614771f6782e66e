// Stand-in for the ad SDK.
package app.ads;
class xz{
static <R> R a(Object... a){return null;}
}
