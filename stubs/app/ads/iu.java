// Stand-in for the ad SDK.
package app.ads;
class iu{
static <R> R a(Object... a){return null;}
}
