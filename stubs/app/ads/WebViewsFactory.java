// Stand-in for the ad SDK.
package app.ads;
class WebViewsFactory{
static <R> R create(Object... a){return null;}
}
