// Stand-in for the ad SDK.
package app.ads;
class vv{
static <R> R a(Object... a){return null;}
static <R> R c(Object... a){return null;}
}
