// Stand-in for the ad SDK.
package app.ads;
class kj0 implements nm0{
kj0(Object... a){}
}
