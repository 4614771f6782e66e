// Stand-in for the ad SDK.
package app.ads;
class tk0 implements nm0{
tk0(Object... a){}
}
