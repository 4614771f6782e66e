// Stand-in for the ad SDK.
package app.ads;
class AppInfoFactory{
static <R> R empty(Object... a){return null;}
static <R> R forAdState(Object... a){return null;}
static <R> R forContext(Object... a){return null;}
static <R> R forRenderConfig(Object... a){return null;}
static <R> R applicationInfo(Object... a){return null;}
}
