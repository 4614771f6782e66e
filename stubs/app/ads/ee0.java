// Stand-in for the ad SDK.
package app.ads;
class ee0{
ee0(Object... a){}
}
