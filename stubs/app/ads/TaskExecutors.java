// Stand-in for the ad SDK.
package app.ads;
class TaskExecutors{
static <R> R background(Object... a){return null;}
}
