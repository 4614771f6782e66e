// Stand-in for the ad SDK.
package app.ads;
class ConfigShowFactory{
static <R> R create(Object... a){return null;}
}
