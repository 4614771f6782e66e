// Stand-in for the ad SDK.
package app.ads;
class cl0 implements nm0{
cl0(Object... a){}
}
