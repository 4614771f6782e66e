// Stand-in for the ad SDK.
package app.ads;
class nl0 implements nm0{
nl0(Object... a){}
}
