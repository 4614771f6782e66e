// Stand-in for the ad SDK.
package app.ads;
class FormatSignalFactory{
static <R> R create(Object... a){return null;}
}
