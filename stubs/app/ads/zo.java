// Stand-in for the ad SDK.
package app.ads;
class zo{
static <R> R b(Object... a){return null;}
}
