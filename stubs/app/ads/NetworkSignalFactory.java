// Stand-in for the ad SDK.
package app.ads;
class NetworkSignalFactory{
static <R> R create(Object... a){return null;}
}
