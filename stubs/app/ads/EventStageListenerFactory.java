// Stand-in for the ad SDK.
package app.ads;
class EventStageListenerFactory{
EventStageListenerFactory(Object... a){}
}
