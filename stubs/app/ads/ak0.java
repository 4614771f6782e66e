// Stand-in for the ad SDK.
package app.ads;
class ak0 implements nm0{
ak0(Object... a){}
}
