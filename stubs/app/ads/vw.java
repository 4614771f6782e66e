// Stand-in for the ad SDK.
package app.ads;
class vw{
static <R> R b(Object... a){return null;}
}
