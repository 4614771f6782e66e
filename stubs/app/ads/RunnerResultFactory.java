// Stand-in for the ad SDK.
package app.ads;
class RunnerResultFactory{
RunnerResultFactory(Object... a){}
}
