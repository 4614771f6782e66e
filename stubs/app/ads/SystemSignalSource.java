// Stand-in for the ad SDK.
package app.ads;
class SystemSignalSource implements SignalSource{
SystemSignalSource(Object... a){}
}
