// Stand-in for the ad SDK.
package app.ads;
class gd0{
gd0(Object... a){}
}
