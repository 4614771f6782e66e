// Stand-in for the ad SDK.
package app.ads;
class RenderListenerFactory{
static <R> R create(Object... a){return null;}
}
