// Stand-in for the ad SDK.
package app.ads;
class kr{
kr(Object... a){}
}
