// Stand-in for the ad SDK.
package app.ads;
class dm0 implements nm0{
dm0(Object... a){}
}
