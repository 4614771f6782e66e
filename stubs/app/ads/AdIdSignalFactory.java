// Stand-in for the ad SDK.
package app.ads;
class AdIdSignalFactory{
static <R> R create(Object... a){return null;}
}
