// Stand-in for the ad SDK.
package app.ads;
class ex{
static <R> R a(Object... a){return null;}
static <R> R b(Object... a){return null;}
}
