// Stand-in for the ad SDK.
package app.ads;
class v90{
v90(Object... a){}
}
