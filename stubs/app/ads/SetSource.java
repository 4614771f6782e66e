// Stand-in for the ad SDK.
package app.ads;
class SetSource{
static <R> R builder(Object... a){return null;}
}
