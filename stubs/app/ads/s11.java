// Stand-in for the ad SDK.
package app.ads;
class s11{
static Object m;
}
