// Stand-in for the ad SDK.
package app.ads;
class bv{
bv(Object... a){}
}
