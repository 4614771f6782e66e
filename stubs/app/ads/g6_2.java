// Stand-in for the ad SDK.
package app.ads;
public class g6_2{}
