// Stand-in for the ad SDK.
package a6;
public class c_2{}
