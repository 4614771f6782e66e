// Stand-in for the ad SDK.
package app.ads;
class lk0 implements nm0{
lk0(Object... a){}
}
