// Stand-in for the ad SDK.
package app.ads;
class bx{
static <R> R a(Object... a){return null;}
}
