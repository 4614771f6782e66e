// Stand-in for the ad SDK.
package app.ads;
class il0{
il0(Object... a){}
}
