// Stand-in for the ad SDK.
package app.ads;
class RequestInfoFactory{
static <R> R forRequest(Object... a){return null;}
static <R> R forAdState(Object... a){return null;}
}
