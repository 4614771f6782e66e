// Stand-in for the ad SDK.
package app.ads;
class ah0{
ah0(Object... a){}
}
