// Stand-in for the ad SDK.
package app.ads;
class kv{
static Object m;
static Object l;
}
