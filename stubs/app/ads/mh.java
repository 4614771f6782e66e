// Stand-in for the ad SDK.
package app.ads;
class mh{
static <R> R a(Object... a){return null;}
}
