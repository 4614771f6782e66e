// Stand-in for the ad SDK.
package app.ads;
class s90{
s90(Object... a){}
static <R> R a(Object... a){return null;}
}
