// Stand-in for the ad SDK.
package app.ads;
class ListenerSources{
static <R> R configurationListener(Object... a){return null;}
static <R> R adIdClient(Object... a){return null;}
}
