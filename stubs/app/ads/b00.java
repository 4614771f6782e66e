// Stand-in for the ad SDK.
package app.ads;
class b00{
b00(Object... a){}
}
