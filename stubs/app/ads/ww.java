// Stand-in for the ad SDK.
package app.ads;
class ww{
static <R> R a(Object... a){return null;}
}
