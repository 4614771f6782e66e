// Stand-in for the ad SDK.
package app.ads;
class z70{
z70(Object... a){}
static <R> R a(Object... a){return null;}
}
