// Stand-in for the ad SDK.
package app.ads;
class by{
static Object m;
}
