// Stand-in for the ad SDK.
package app.ads;
class ClientSettingsFactory{
static <R> R forAdRequest(Object... a){return null;}
static <R> R create(Object... a){return null;}
}
