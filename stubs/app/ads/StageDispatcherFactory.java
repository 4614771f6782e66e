// Stand-in for the ad SDK.
package app.ads;
class StageDispatcherFactory{
static <R> R create(Object... a){return null;}
static <R> R idInfo(Object... a){return null;}
}
