// Stand-in for the ad SDK.
package app.ads;
class ListDefaults{
static <R> R stringList(Object... a){return null;}
}
