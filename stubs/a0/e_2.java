// Stand-in for the ad SDK.
package a0;
public class e_2{
public static Object v;
}
