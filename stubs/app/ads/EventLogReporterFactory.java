// Stand-in for the ad SDK.
package app.ads;
class EventLogReporterFactory{
static <R> R requestBuilder(Object... a){return null;}
static <R> R create(Object... a){return null;}
}
