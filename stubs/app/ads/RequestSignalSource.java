// Stand-in for the ad SDK.
package app.ads;
class RequestSignalSource{
RequestSignalSource(Object... a){}
}
