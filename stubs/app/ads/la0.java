// Stand-in for the ad SDK.
package app.ads;
class la0{
la0(Object... a){}
}
