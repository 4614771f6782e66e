// Stand-in for the ad SDK.
package app.ads;
class StateErrorFactory{
static <R> R create(Object... a){return null;}
}
