// Stand-in for the ad SDK.
package app.ads;
class ss0{
static ss0 SIGNALS;
static ss0 RENDERER;
}
