// Stand-in for the ad SDK.
package app.ads;
class RunnerSignalSource implements SignalSource{
RunnerSignalSource(Object... a){}
}
