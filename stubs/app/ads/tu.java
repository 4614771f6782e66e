// Stand-in for the ad SDK.
package app.ads;
class tu{
static <R> R b(Object... a){return null;}
static <R> R a(Object... a){return null;}
}
