// Stand-in for the ad SDK.
package app.ads;
class RequestSignalFactory{
static <R> R forRequestConfig(Object... a){return null;}
static <R> R forAdState(Object... a){return null;}
}
