// Stand-in for the ad SDK.
package e6;
public class e_2{
public static Object l;
}
