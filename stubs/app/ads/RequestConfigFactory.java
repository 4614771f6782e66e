// Stand-in for the ad SDK.
package app.ads;
class RequestConfigFactory{
RequestConfigFactory(Object... a){}
static <R> R forRequest(Object... a){return null;}
static <R> R requestConfig(Object... a){return null;}
}
