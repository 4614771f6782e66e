// Stand-in for the ad SDK.
package app.ads;
class ConsentSignalSource implements SignalSource{
ConsentSignalSource(Object... a){}
}
