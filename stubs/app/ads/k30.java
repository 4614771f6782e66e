// Stand-in for the ad SDK.
package app.ads;
class k30{
k30(Object... a){}
}
