// Stand-in for the ad SDK.
package app.ads;
class ContextFactory{
static <R> R create(Object... a){return null;}
}
