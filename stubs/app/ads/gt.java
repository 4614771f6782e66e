// Stand-in for the ad SDK.
package app.ads;
class gt{
static <R> R b(Object... a){return null;}
}
