// Stand-in for the ad SDK.
package app.ads;
class lc1{
<R> R a(Object... a){return null;}
<R> R c(Object... a){return null;}
<R> R b(Object... a){return null;}
}
