// Stand-in for the ad SDK.
package app.ads;
class CallbackModule{
static Object DEFAULT_SOURCE;
}
