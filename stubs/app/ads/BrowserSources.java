// Stand-in for the ad SDK.
package app.ads;
class BrowserSources{
static BrowserFactory DEFAULT;
static Object LOAD_SESSION_SOURCE;
}
