// Stand-in for the ad SDK.
package app.ads;
class mc1<T>{
<R> R get(Object... a){return null;}
}
