// Stand-in for the ad SDK.
package app.ads;
class NetworkSignalSource implements SignalSource{
NetworkSignalSource(Object... a){}
}
