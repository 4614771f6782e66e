// Stand-in for the ad SDK.
package app.ads;
class StateMetricsFactory{
static <R> R create(Object... a){return null;}
}
