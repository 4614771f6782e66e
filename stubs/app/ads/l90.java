// Stand-in for the ad SDK.
package app.ads;
class l90{
l90(Object... a){}
}
