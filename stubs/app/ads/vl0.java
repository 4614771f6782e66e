// Stand-in for the ad SDK.
package app.ads;
class vl0 implements nm0{
vl0(Object... a){}
}
