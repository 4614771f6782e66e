// Stand-in for the ad SDK.
package app.ads;
class AdStateListenerFactory{
static <R> R forAdState(Object... a){return null;}
}
