// Stand-in for the ad SDK.
package app.ads;
class EnvironmentSignalSource implements SignalSource{
EnvironmentSignalSource(Object... a){}
}
