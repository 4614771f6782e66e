// Stand-in for the ad SDK.
package app.ads;
class gk0 implements nm0{
gk0(Object... a){}
}
