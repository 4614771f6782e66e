// Stand-in for the ad SDK.
package app.ads;
class bw{
static <R> R b(Object... a){return null;}
}
