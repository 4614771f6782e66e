// Stand-in for the ad SDK.
package app.ads;
class yv{
static <R> R a(Object... a){return null;}
}
