// Stand-in for the ad SDK.
package app.ads;
class ListenerOpenFactory{
static <R> R create(Object... a){return null;}
}
