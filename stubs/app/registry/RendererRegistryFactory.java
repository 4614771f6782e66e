// Stand-in for the ad SDK.
package app.registry;
public class RendererRegistryFactory{
public static Object INSTANCE;
}
