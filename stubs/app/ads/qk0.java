// Stand-in for the ad SDK.
package app.ads;
class qk0{
qk0(Object... a){}
}
