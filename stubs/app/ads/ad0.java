// Stand-in for the ad SDK.
package app.ads;
class ad0{
ad0(Object... a){}
}
