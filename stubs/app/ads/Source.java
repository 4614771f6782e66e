// Stand-in for the ad SDK.
package app.ads;
class Source<T>{
<R> R get(Object... a){return null;}
}
