// Stand-in for the ad SDK.
package app.ads;
class AdConfigurationFactory{
static <R> R create(Object... a){return null;}
}
