// Stand-in for the ad SDK.
package app.sdk;
public class SdkVersion{}
