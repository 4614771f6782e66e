// Stand-in for the ad SDK.
package app.ads;
class tj0 implements nm0{
tj0(Object... a){}
}
