// Stand-in for the ad SDK.
package app.ads;
class oh{
static <R> R a(Object... a){return null;}
}
