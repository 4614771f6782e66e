// Stand-in for the ad SDK.
package app.ads;
class ea0{
ea0(Object... a){}
}
