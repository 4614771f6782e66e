// Stand-in for the ad SDK.
package app.ads;
class ListenerCloseFactory{
static <R> R create(Object... a){return null;}
}
