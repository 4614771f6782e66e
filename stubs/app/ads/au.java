// Stand-in for the ad SDK.
package app.ads;
class au{
static <R> R a(Object... a){return null;}
}
