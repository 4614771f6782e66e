// Stand-in for the ad SDK.
package app.ads;
class jw{
static <R> R a(Object... a){return null;}
}
