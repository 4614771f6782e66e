// Stand-in for the ad SDK.
package app.ads;
class hr{
hr(Object... a){}
}
