// Stand-in for the ad SDK.
package app.ads;
class DefaultSources{
static Object CONFIG_SOURCE;
}
