// Stand-in for the ad SDK.
package app.ads;
class ms{
static <R> R a(Object... a){return null;}
}
