// Stand-in for the ad SDK.
package app.ads;
class StateReporterFactory{
static <R> R create(Object... a){return null;}
}
