// Stand-in for the ad SDK.
package app.ads;
class AppIdentityFactory{
static <R> R identity(Object... a){return null;}
}
