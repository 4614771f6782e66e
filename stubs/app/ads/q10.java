// Stand-in for the ad SDK.
package app.ads;
class q10{
static <R> R a(Object... a){return null;}
}
