// Stand-in for the ad SDK.
package app.ads;
class ey{
static <R> R d(Object... a){return null;}
static <R> R b(Object... a){return null;}
}
