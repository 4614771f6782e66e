// Stand-in for the ad SDK.
package app.ads;
class uw{
uw(Object... a){}
}
