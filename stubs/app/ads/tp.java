// Stand-in for the ad SDK.
package app.ads;
class tp implements vs{
tp(Object... a){}
}
