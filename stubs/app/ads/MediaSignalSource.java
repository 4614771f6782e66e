// Stand-in for the ad SDK.
package app.ads;
class MediaSignalSource implements SignalSource{
MediaSignalSource(Object... a){}
}
