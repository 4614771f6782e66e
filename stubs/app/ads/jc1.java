// Stand-in for the ad SDK.
package app.ads;
class jc1{
static <R> R a(Object... a){return null;}
}
