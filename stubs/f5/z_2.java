// Stand-in for the ad SDK.
package f5;
public class z_2{
public static Object m;
}
