// Stand-in for the ad SDK.
package app.ads;
class DeviceSignalFactory{
static <R> R create(Object... a){return null;}
}
