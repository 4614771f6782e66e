// Stand-in for the ad SDK.
package app.ads;
class im0 implements nm0{
im0(Object... a){}
}
