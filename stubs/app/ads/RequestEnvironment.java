// Stand-in for the ad SDK.
package app.ads;
class RequestEnvironment{
RequestEnvironment(Object... a){}
}
