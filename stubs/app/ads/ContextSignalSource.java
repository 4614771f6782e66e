// Stand-in for the ad SDK.
package app.ads;
class ContextSignalSource implements SignalSource{
ContextSignalSource(Object... a){}
}
