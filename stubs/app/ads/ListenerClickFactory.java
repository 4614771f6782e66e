// Stand-in for the ad SDK.
package app.ads;
class ListenerClickFactory{
static <R> R create(Object... a){return null;}
}
