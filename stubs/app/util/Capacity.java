// Stand-in for the ad SDK.
package app.util;
public class Capacity{
public static <R> R forSize(Object... a){return null;}
}
