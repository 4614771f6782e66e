// Stand-in for the ad SDK.
package app.ads;
class IdentitySignalSource implements SignalSource{
IdentitySignalSource(Object... a){}
}
