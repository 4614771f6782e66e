// Stand-in for the ad SDK.
package app.ads;
class bf0{
bf0(Object... a){}
}
