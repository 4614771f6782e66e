// Stand-in for the ad SDK.
package app.ads;
class xt{
static <R> R a(Object... a){return null;}
}
