// Stand-in for the ad SDK.
package app.ads;
class StageType{
static StageType SIGNALS;
static StageType RENDERER;
}
