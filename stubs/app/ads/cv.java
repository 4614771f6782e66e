// Stand-in for the ad SDK.
package app.ads;
class cv{
static <R> R a(Object... a){return null;}
}
