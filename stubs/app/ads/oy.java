// Stand-in for the ad SDK.
package app.ads;
class oy{
static <R> R a(Object... a){return null;}
}
