// Stand-in for the ad SDK.
package app.ads;
class fj0{
fj0(Object... a){}
}
