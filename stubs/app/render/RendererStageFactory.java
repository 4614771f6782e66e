// Stand-in for the ad SDK.
package app.render;
public class RendererStageFactory{
public static Object INSTANCE;
}
