// Stand-in for the ad SDK.
package app.ads;
class DeviceInfoSignalSource implements SignalSource{
DeviceInfoSignalSource(Object... a){}
}
