// Stand-in for the ad SDK.
package app.ads;
class CollectorFactory{
static <R> R signalCollector(Object... a){return null;}
static <R> R stageReporter(Object... a){return null;}
static <R> R runnerSignal(Object... a){return null;}
}
