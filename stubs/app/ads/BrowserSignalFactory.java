// Stand-in for the ad SDK.
package app.ads;
class BrowserSignalFactory{
static <R> R create(Object... a){return null;}
}
