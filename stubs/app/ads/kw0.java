// Stand-in for the ad SDK.
package app.ads;
class kw0{
<R> R D(Object... a){return null;}
<R> R K(Object... a){return null;}
<R> R s(Object... a){return null;}
}
