// Stand-in for the ad SDK.
package app.ads;
class fw{
static <R> R a(Object... a){return null;}
}
