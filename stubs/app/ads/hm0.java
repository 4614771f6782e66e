// Stand-in for the ad SDK.
package app.ads;
class hm0 implements nm0{
hm0(Object... a){}
}
