// Stand-in for the ad SDK.
package app.ads;
class dj0 implements nm0{
dj0(Object... a){}
}
