// Stand-in for the ad SDK.
package app.ads;
class hj0{
hj0(Object... a){}
}
