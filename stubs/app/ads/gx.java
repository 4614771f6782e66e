// Stand-in for the ad SDK.
package app.ads;
class gx{
gx(Object... a){}
}
