// Stand-in for the ad SDK.
package app.ads;
class i0_2{
static <R> R b(Object... a){return null;}
}
