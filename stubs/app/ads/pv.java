// Stand-in for the ad SDK.
package app.ads;
class pv{
static <R> R b(Object... a){return null;}
static <R> R c(Object... a){return null;}
}
