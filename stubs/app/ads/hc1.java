// Stand-in for the ad SDK.
package app.ads;
class hc1<T>{
hc1(Object... a){}
}
