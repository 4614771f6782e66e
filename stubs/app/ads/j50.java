// Stand-in for the ad SDK.
package app.ads;
class j50{
static <R> R a(Object... a){return null;}
}
