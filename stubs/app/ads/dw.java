// Stand-in for the ad SDK.
package app.ads;
class dw{
static <R> R a(Object... a){return null;}
}
