// Stand-in for the ad SDK.
package app.ads;
class t70{
static <R> R a(Object... a){return null;}
}
