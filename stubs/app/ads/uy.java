// Stand-in for the ad SDK.
package app.ads;
class uy{
uy(Object... a){}
}
