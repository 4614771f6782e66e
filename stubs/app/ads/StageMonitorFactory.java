// Stand-in for the ad SDK.
package app.ads;
class StageMonitorFactory{
StageMonitorFactory(Object... a){}
static <R> R create(Object... a){return null;}
}
