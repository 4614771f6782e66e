// Stand-in for the ad SDK.
package app.util;
public class SharedSources{
public static Object LISTENER_SOURCE;
public static Object FORMAT_NAME_SOURCE;
}
