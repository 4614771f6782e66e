// Stand-in for the ad SDK.
package app.ads;
class VersionInitTaskFactory{
VersionInitTaskFactory(Object... a){}
}
