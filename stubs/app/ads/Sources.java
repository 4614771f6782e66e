// Stand-in for the ad SDK.
package app.ads;
class Sources{
static <R> R lazy(Object... a){return null;}
static <R> R cached(Object... a){return null;}
}
