// Stand-in for the ad SDK.
package app.ads;
abstract class BaseComponent{
abstract AdLoader<RenderedAd> adLoader();
abstract AdEventDispatcher eventDispatcher();
abstract RequestConfig requestConfig();
abstract AdStateHolder stateHolder();
abstract RendererComponent rendererComponent(RenderModule renderModule, ViewModule viewModule);
}
