// Stand-in for the ad SDK.
package app.ads;
class ww0<T>{
ww0(Object... a){}
}
