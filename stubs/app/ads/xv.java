// Stand-in for the ad SDK.
package app.ads;
class xv{
static <R> R a(Object... a){return null;}
}
