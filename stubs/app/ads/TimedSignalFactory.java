// Stand-in for the ad SDK.
package app.ads;
class TimedSignalFactory{
static <R> R create(Object... a){return null;}
}
