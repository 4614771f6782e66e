// Stand-in for the ad SDK.
package ob;
public class x_2{}
