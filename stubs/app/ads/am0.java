// Stand-in for the ad SDK.
package app.ads;
class am0 implements nm0{
am0(Object... a){}
}
