// Stand-in for the ad SDK.
package app.ads;
class ClientInfoSignalSource implements SignalSource{
ClientInfoSignalSource(Object... a){}
}
