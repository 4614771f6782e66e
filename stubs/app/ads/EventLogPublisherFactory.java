// Stand-in for the ad SDK.
package app.ads;
class EventLogPublisherFactory{
EventLogPublisherFactory(Object... a){}
}
