// Stand-in for the ad SDK.
package app.ads;
class PendingStringFactory{
static <R> R create(Object... a){return null;}
static <R> R forContext(Object... a){return null;}
}
