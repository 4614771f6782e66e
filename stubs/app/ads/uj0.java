// Stand-in for the ad SDK.
package app.ads;
class uj0 implements nm0{
uj0(Object... a){}
}
