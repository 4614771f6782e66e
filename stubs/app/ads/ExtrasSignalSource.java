// Stand-in for the ad SDK.
package app.ads;
class ExtrasSignalSource implements SignalSource{
ExtrasSignalSource(Object... a){}
}
