// Stand-in for the ad SDK.
package app.ads;
class um0 implements nm0{
um0(Object... a){}
}
