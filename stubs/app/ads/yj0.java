// Stand-in for the ad SDK.
package app.ads;
class yj0{
static <R> R a(Object... a){return null;}
}
