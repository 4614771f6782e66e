// Stand-in for the ad SDK.
package app.ads;
class yt{
static <R> R a(Object... a){return null;}
}
