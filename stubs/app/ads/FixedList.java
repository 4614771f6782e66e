// Stand-in for the ad SDK.
package app.ads;
class FixedList{
static <R> R of(Object... a){return null;}
static <R> R builder(Object... a){return null;}
static int MARKER;
}
