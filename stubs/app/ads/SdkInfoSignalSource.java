// Stand-in for the ad SDK.
package app.ads;
class SdkInfoSignalSource implements SignalSource{
SdkInfoSignalSource(Object... a){}
}
