// Stand-in for the ad SDK.
package app.ads;
class uq{
static <R> R a(Object... a){return null;}
}
