// Stand-in for the ad SDK.
package app.ads;
class ga0{
ga0(Object... a){}
}
