// Stand-in for the ad SDK.
package app.ads;
class DispatcherFactory{
static <R> R forListeners(Object... a){return null;}
static <R> R forAdState(Object... a){return null;}
}
