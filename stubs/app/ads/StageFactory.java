// Stand-in for the ad SDK.
package app.ads;
class StageFactory{
static <R> R forAdRequest(Object... a){return null;}
static <R> R forConfiguration(Object... a){return null;}
static <R> R forAdapter(Object... a){return null;}
}
