// Stand-in for the ad SDK.
package app.ads;
class bj0{
bj0(Object... a){}
}
