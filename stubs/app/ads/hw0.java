// Stand-in for the ad SDK.
package app.ads;
class hw0{
static <R> R u(Object... a){return null;}
static <R> R A(Object... a){return null;}
}
