// Stand-in for the ad SDK.
package app.ads;
class es0{
static <R> R a(Object... a){return null;}
}
