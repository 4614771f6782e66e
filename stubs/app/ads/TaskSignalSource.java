// Stand-in for the ad SDK.
package app.ads;
class TaskSignalSource implements SignalSource{
TaskSignalSource(Object... a){}
}
