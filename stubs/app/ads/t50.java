// Stand-in for the ad SDK.
package app.ads;
class t50{
t50(Object... a){}
static <R> R a(Object... a){return null;}
}
