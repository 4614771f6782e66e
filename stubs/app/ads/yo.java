// Stand-in for the ad SDK.
package app.ads;
class yo{
static <R> R a(Object... a){return null;}
}
