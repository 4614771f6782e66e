// Stand-in for the ad SDK.
package app.ads;
class ConfigurationFactory{
static <R> R holder(Object... a){return null;}
static <R> R builderListener(Object... a){return null;}
}
