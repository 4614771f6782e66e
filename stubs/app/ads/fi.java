// Stand-in for the ad SDK.
package app.ads;
class fi{
static <R> R a(Object... a){return null;}
}
