// Stand-in for the ad SDK.
package app.ads;
class sj0{
sj0(Object... a){}
}
