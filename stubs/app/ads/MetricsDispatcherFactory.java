// Stand-in for the ad SDK.
package app.ads;
class MetricsDispatcherFactory{
static <R> R create(Object... a){return null;}
}
