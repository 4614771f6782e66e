// Stand-in for the ad SDK.
package app.ads;
class lu{
static <R> R a(Object... a){return null;}
}
