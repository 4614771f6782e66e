// Stand-in for the ad SDK.
package app.ads;
class ExecutorSignalSource{
ExecutorSignalSource(Object... a){}
}
