// Stand-in for the ad SDK.
package app.loader;
public class LoadConfig{}
