// Stand-in for the ad SDK.
package app.ads;
class rl0 implements nm0{
rl0(Object... a){}
}
