// Stand-in for the ad SDK.
package app.ads;
class AdUnitSignalFactory{
static <R> R create(Object... a){return null;}
}
