// Stand-in for the ad SDK.
package app.ads;
class FixedListBuilder{
<R> R addAll(Object... a){return null;}
<R> R build(Object... a){return null;}
<R> R add(Object... a){return null;}
}
