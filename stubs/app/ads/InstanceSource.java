// Stand-in for the ad SDK.
package app.ads;
class InstanceSource{
static <R> R ofNullable(Object... a){return null;}
static <R> R of(Object... a){return null;}
}
