// Stand-in for the ad SDK.
package app.ads;
class wz{
wz(Object... a){}
}
