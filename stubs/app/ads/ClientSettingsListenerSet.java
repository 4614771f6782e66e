// Stand-in for the ad SDK.
package app.ads;
class ClientSettingsListenerSet{
ClientSettingsListenerSet(Object... a){}
}
