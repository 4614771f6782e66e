// Stand-in for the ad SDK.
package app.ads;
class RendererSelectorFactory{
static <R> R create(Object... a){return null;}
static <R> R forContext(Object... a){return null;}
}
