// Stand-in for the ad SDK.
package app.ads;
class AdapterInfoFactory{
static <R> R create(Object... a){return null;}
}
