// Stand-in for the ad SDK.
package app.ads;
class PipelineFactory{
static <R> R create(Object... a){return null;}
}
