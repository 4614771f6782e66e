// Stand-in for the ad SDK.
package app.ads;
class SetSourceBuilder{
<R> R add(Object... a){return null;}
<R> R build(Object... a){return null;}
<R> R addAll(Object... a){return null;}
}
