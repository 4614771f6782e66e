// Stand-in for the ad SDK.
package app.ads;
class pl0{
pl0(Object... a){}
}
