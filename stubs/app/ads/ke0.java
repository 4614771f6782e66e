// Stand-in for the ad SDK.
package app.ads;
class ke0{
ke0(Object... a){}
static <R> R a(Object... a){return null;}
}
