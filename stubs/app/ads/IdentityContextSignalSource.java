// Stand-in for the ad SDK.
package app.ads;
class IdentityContextSignalSource implements SignalSource{
IdentityContextSignalSource(Object... a){}
}
