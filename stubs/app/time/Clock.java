// Stand-in for the ad SDK.
package app.time;
public class Clock{}
