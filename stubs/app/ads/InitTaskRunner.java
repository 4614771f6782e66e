// Stand-in for the ad SDK.
package app.ads;
class InitTaskRunner{
InitTaskRunner(Object... a){}
}
