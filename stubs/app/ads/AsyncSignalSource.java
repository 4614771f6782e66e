// Stand-in for the ad SDK.
package app.ads;
class AsyncSignalSource implements SignalSource{
AsyncSignalSource(Object... a){}
}
