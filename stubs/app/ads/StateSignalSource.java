// Stand-in for the ad SDK.
package app.ads;
class StateSignalSource{
StateSignalSource(Object... a){}
}
