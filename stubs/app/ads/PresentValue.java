// Stand-in for the ad SDK.
package app.ads;
class PresentValue<T>{
PresentValue(Object... a){}
}
