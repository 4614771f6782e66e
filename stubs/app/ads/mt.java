// Stand-in for the ad SDK.
package app.ads;
class mt{
mt(Object... a){}
}
