// Stand-in for the ad SDK.
package app.ads;
class SignalCollector<T>{
SignalCollector(Object... a){}
}
