// Stand-in for the ad SDK.
package app.ads;
class gq implements d10{
gq(Object... a){}
}
