// Stand-in for the ad SDK.
package app.ads;
class jf0{
jf0(Object... a){}
}
