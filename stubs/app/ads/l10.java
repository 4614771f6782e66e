// Stand-in for the ad SDK.
package app.ads;
class l10{
static <R> R b(Object... a){return null;}
}
