// Stand-in for the ad SDK.
package app.ads;
class StageListenerSetFactory{
static <R> R create(Object... a){return null;}
}
