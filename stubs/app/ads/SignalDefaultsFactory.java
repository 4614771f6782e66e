// Stand-in for the ad SDK.
package app.ads;
class SignalDefaultsFactory{
static <R> R create(Object... a){return null;}
static <R> R forAdState(Object... a){return null;}
}
