// Stand-in for the ad SDK.
package app.ads;
class PackageInitTask{
PackageInitTask(Object... a){}
}
