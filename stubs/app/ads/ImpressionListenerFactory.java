// Stand-in for the ad SDK.
package app.ads;
class ImpressionListenerFactory{
static <R> R forAdState(Object... a){return null;}
static <R> R create(Object... a){return null;}
}
