// Stand-in for the ad SDK.
package app.ads;
class StateOpenFactory{
static <R> R create(Object... a){return null;}
}
