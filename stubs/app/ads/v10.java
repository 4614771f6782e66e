// Stand-in for the ad SDK.
package app.ads;
class v10{
v10(Object... a){}
}
