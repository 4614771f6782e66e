// Stand-in for the ad SDK.
package app.ads;
class TimeSignalFactory{
static <R> R create(Object... a){return null;}
}
