// Stand-in for the ad SDK.
package app.ads;
class AdRequestBindingFactory{
static <R> R forAdRequest(Object... a){return null;}
static <R> R forAdState(Object... a){return null;}
}
