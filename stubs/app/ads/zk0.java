// Stand-in for the ad SDK.
package app.ads;
class zk0 implements nm0{
zk0(Object... a){}
}
