// Stand-in for the ad SDK.
package app.ads;
class fr{
fr(Object... a){}
}
