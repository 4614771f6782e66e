// Stand-in for the ad SDK.
package app.ads;
class ContextModuleFactory{
static <R> R forClientInfo(Object... a){return null;}
static <R> R context(Object... a){return null;}
}
