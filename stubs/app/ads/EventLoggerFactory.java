// Stand-in for the ad SDK.
package app.ads;
class EventLoggerFactory{
EventLoggerFactory(Object... a){}
}
