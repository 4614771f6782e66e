// Stand-in for the ad SDK.
package app.ads;
class s80{
s80(Object... a){}
}
