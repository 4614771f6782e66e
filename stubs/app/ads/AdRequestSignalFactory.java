// Stand-in for the ad SDK.
package app.ads;
class AdRequestSignalFactory{
static <R> R create(Object... a){return null;}
}
