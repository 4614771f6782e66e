// Stand-in for the ad SDK.
package app.ads;
class LocalContextSignalSource implements SignalSource{
LocalContextSignalSource(Object... a){}
}
