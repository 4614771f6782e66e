// Stand-in for the ad SDK.
package app.ads;
class LifecycleDispatcherFactory{
static <R> R create(Object... a){return null;}
}
