// Stand-in for the ad SDK.
package app.ads;
class PackageSignalSource implements SignalSource{
PackageSignalSource(Object... a){}
}
