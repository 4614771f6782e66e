// Stand-in for the ad SDK.
package app.ads;
class tw{
static <R> R b(Object... a){return null;}
static <R> R e(Object... a){return null;}
static <R> R a(Object... a){return null;}
static <R> R d(Object... a){return null;}
static <R> R c(Object... a){return null;}
}
