// Stand-in for the ad SDK.
package app.ads;
class ls{
static <R> R a(Object... a){return null;}
}
