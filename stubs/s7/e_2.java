// Stand-in for the ad SDK.
package s7;
public class e_2{
public static Object l;
}
