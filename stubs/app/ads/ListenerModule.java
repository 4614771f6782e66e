// Stand-in for the ad SDK.
package app.ads;
class ListenerModule{
static Object AD_UNIT_SOURCE;
}
