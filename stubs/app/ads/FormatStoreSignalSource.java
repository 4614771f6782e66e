// Stand-in for the ad SDK.
package app.ads;
class FormatStoreSignalSource implements SignalSource{
FormatStoreSignalSource(Object... a){}
}
