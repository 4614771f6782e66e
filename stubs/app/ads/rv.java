// Stand-in for the ad SDK.
package app.ads;
class rv{
static <R> R a(Object... a){return null;}
}
