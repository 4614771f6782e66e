// Stand-in for the ad SDK.
package app.ads;
class jx{
jx(Object... a){}
}
