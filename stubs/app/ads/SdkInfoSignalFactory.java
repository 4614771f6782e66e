// Stand-in for the ad SDK.
package app.ads;
class SdkInfoSignalFactory{
static <R> R create(Object... a){return null;}
static <R> R configOpenListener(Object... a){return null;}
}
