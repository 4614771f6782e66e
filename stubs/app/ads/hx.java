// Stand-in for the ad SDK.
package app.ads;
class hx{
hx(Object... a){}
}
