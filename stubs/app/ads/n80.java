// Stand-in for the ad SDK.
package app.ads;
class n80{
n80(Object... a){}
}
