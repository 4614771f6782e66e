// Stand-in for the ad SDK.
package app.ads;
class AppOpenRendererComponent implements RendererComponent{
AppOpenRendererComponent(Object... a){}
}
