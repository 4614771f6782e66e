// Stand-in for the ad SDK.
package app.ads;
public class tc0{
static <R> R a(Object... a){return null;}
}
