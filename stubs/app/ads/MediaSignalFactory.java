// Stand-in for the ad SDK.
package app.ads;
class MediaSignalFactory{
static <R> R create(Object... a){return null;}
}
