// Stand-in for the ad SDK.
package app.ads;
class RequestEnvironmentFactory{
static <R> R create(Object... a){return null;}
}
