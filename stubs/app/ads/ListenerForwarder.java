// Stand-in for the ad SDK.
package app.ads;
class ListenerForwarder{
ListenerForwarder(Object... a){}
}
