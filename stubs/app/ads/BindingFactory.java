// Stand-in for the ad SDK.
package app.ads;
class BindingFactory{
static <R> R forBrowsers(Object... a){return null;}
static <R> R forTiming(Object... a){return null;}
}
