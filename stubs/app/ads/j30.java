// Stand-in for the ad SDK.
package app.ads;
class j30{
j30(Object... a){}
static <R> R a(Object... a){return null;}
}
