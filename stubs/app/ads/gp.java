// Stand-in for the ad SDK.
package app.ads;
class gp{
gp(Object... a){}
static <R> R a(Object... a){return null;}
}
