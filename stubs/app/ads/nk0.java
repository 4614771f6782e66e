// Stand-in for the ad SDK.
package app.ads;
class nk0 implements nm0{
nk0(Object... a){}
}
