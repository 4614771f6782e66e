// Stand-in for the ad SDK.
package app.ads;
class xj0{
xj0(Object... a){}
}
