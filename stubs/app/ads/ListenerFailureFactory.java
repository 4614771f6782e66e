// Stand-in for the ad SDK.
package app.ads;
class ListenerFailureFactory{
ListenerFailureFactory(Object... a){}
}
