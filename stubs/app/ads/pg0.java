// Stand-in for the ad SDK.
package app.ads;
class pg0<T>{
pg0(Object... a){}
}
