// Stand-in for the ad SDK.
package g5;
public class w0_2{}
