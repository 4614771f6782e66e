// Stand-in for the ad SDK.
package app.ads;
class yl0{
static <R> R a(Object... a){return null;}
}
