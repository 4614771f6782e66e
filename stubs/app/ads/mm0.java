// Stand-in for the ad SDK.
package app.ads;
class mm0<T>{
mm0(Object... a){}
}
