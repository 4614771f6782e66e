// Stand-in for the ad SDK.
package app.ads;
class AdUnitSignalSource implements SignalSource{
AdUnitSignalSource(Object... a){}
}
