// Stand-in for the ad SDK.
package c2;
public class e_2{
public static <R> R o(Object... a){return null;}
}
