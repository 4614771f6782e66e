// Stand-in for the ad SDK.
package app.ads;
class RequestBuilderFactory{
static <R> R create(Object... a){return null;}
}
