// Stand-in for the ad SDK.
package app.ads;
class lv{
static <R> R a(Object... a){return null;}
}
