// Stand-in for the ad SDK.
package app.ads;
class r80{
r80(Object... a){}
}
