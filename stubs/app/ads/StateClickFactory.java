// Stand-in for the ad SDK.
package app.ads;
class StateClickFactory{
static <R> R create(Object... a){return null;}
}
