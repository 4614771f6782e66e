// Stand-in for the ad SDK.
package f;
public class a_2{
public static Object l;
}
