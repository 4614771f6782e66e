// Stand-in for the ad SDK.
package app.ads;
class vt{
static <R> R a(Object... a){return null;}
}
