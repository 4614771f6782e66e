// Stand-in for the ad SDK.
package app.ads;
class kp{
static <R> R c(Object... a){return null;}
static <R> R b(Object... a){return null;}
}
