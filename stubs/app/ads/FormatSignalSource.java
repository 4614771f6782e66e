// Stand-in for the ad SDK.
package app.ads;
class FormatSignalSource implements SignalSource{
FormatSignalSource(Object... a){}
}
