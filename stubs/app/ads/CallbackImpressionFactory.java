// Stand-in for the ad SDK.
package app.ads;
class CallbackImpressionFactory{
static <R> R create(Object... a){return null;}
}
