// Stand-in for the ad SDK.
package app.ads;
class tz{
lp0 m;
}
