// Stand-in for the ad SDK.
package app.ads;
class qh{
static <R> R a(Object... a){return null;}
}
