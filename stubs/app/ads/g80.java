// Stand-in for the ad SDK.
package app.ads;
class g80{
g80(Object... a){}
}
