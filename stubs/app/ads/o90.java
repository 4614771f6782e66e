// Stand-in for the ad SDK.
package app.ads;
class o90{
static <R> R a(Object... a){return null;}
}
