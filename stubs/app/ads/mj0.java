// Stand-in for the ad SDK.
package app.ads;
class mj0{
mj0(Object... a){}
}
