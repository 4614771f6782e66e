// Stand-in for the ad SDK.
package app.ads;
class cu{
static <R> R b(Object... a){return null;}
}
