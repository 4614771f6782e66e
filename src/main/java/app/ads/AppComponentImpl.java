/*
 * Builds, once in the constructor, a chain of factories and providers from the injected modules
 * and the parent component, then uses them to serve an app-open ad request. c() assembles the
 * request graph: a loader, a group of option sources, an ad loader, a network loader, request
 * parameters backed by 28 signal objects, and a seven-entry listener group, all handed to lv.a.
 * The other overrides return single pieces of the same wiring. All fields are written only in the
 * constructor and only read afterwards, so every accessor depends on the constructor having
 * finished.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Component implementation for the app-open flow; the first nine fields keep the constructor's
 * module arguments, and every later field is a factory, provider or set built from them.
 */
public final class AppComponentImpl extends ws {
  /**
   * Parent component; its short-named fields (g, h, R, V, Z and so on) are read both while wiring
   * the constructor and again directly in c().
   */
  public final mp component;
  public final ax contextModule;
  public final zo0 storageModule;
  public final qq0 clientModule;
  public final qp0 adapterModule;
  public final vo0 eventModule;
  public final kv appScope;
  public final ic_2 dispatcherModule;
  public final tz clockModule;
  /**
   * The fields from here on are assigned once each, in the constructor, where earlier ones feed
   * later ones; moving an assignment above the fields it reads would pass null into the factory
   * being built.
   */
  public nv storageFactory;
  public pv storageSettingsFactory;
  public mc1<cr0> storageStateProvider;
  public ms listenerFactory;
  public m60 configFactory;
  public mc1<String> primaryStringProvider;
  public mc1<qo1> configurationProvider;
  public ic1 adapterModuleInstance;
  public mc1<w70> adapterProvider;
  public mc1<r00<mx>> adapterListenerProvider;
  public mc1<h80> trackerProvider;
  public mc1<f80> trackerEventsProvider;
  public mc1<ys0> stringTrackerProvider;
  public mc1<gb0> reporterProvider;
  public mc1<r00<mx>> trackerListenerProvider;
  public mc1<t80> dispatchTargetProvider;
  public r80 dispatchListenerFactory;
  public xz clockListenerFactory;
  public mc1<b80> signalsProvider;
  public mc1<b80> rendererProvider;
  public hc1 sourceMapFactory;
  public fv sourceSelectorFactory;
  public mc1<Set<r00<us0>>> sourceListenerSetProvider;
  public jc1 scopeSetFactory;
  public mc1<l80> trackedEventProvider;
  public jc1 eventSetFactory;
  public mc1<jb0> eventHandlerProvider;
  public mc1<r00<us0>> eventListenerProvider;
  public t50 dispatchEventListenerFactory;
  public mc1<ob0> sharedHandlerProvider;
  public kp sharedHandlerFactory;
  public mc1<r00<us0>> sharedListenerProvider;
  public jc1 requestListenerSetFactory;
  public du requestListenerFactory;
  public mc1<rs0> requestNotifierProvider;
  public mc1<Context> contextProvider;
  public tw applicationInfoFactory;
  public mc1<PackageInfo> packageInfoProvider;
  public mc1<my0<String>> deferredStringProvider;
  public ov storageOptionsFactory;
  public dx contextConfigFactory;
  public mc1<ti> settingsProvider;
  public mc1<tv> settingsStateProvider;
  public wv settingsFactory;
  public yj0 settingsSignalFactory;
  public hj0 storageSignalFactory;
  public nq contextSignalFactory;
  public jc1 signalOptionSetFactory;
  public dw optionSignalFactory;
  public sj0 componentSignalFactory;
  public j80 contextBoundSignalFactory;
  public kp optionSetSignalFactory;
  public cx contextValueFactory;
  public pl0 contextValueSignalFactory;
  public ke0 storageValueSignalFactory;
  public e30 packageInfoSignalFactory;
  public p10 adapterSignalFactory;
  public vw clockSignalFactory;
  public yv storageStateSignalFactory;
  public mc1<my0<String>> asyncStringProvider;
  public ew asyncStringSignalFactory;
  public fm0 timedStorageSignalFactory;
  public fv storageFlagSignalFactory;
  public yz defaultSignalFactory;
  public iu environmentSignalFactory;
  public tw staticSignalFactory;
  public mt clientSignalFactory;
  public uv configSignalFactory;
  public mc1<eh0> cacheProvider;
  public yl0 scheduledSignalFactory;
  public cw storageInfoSignalFactory;
  public ic1 eventModuleInstance;
  public es0 eventSignalFactory;
  public mc1<String> secondaryStringProvider;
  public oh stringPairSignalFactory;
  public z70 featureSignalFactory;
  public jc1 signalSourceSetFactory;
  public ew signalCollectorFactory;
  public ww requestParamsFactory;
  public cv storageReaderFactory;
  public fv storageLoaderFactory;
  public ub0 requestBuilderFactory;
  public mc1<nb0> requestBuilderProvider;
  public mc1<r00<mx>> requestListenerProvider;
  public jc1 adListenerSetFactory;
  public mc1<kx> adEventProvider;
  public mc1<gr> optionsReaderProvider;
  public s90 networkConfigFactory;
  public mc1<rc0> sharedRegistryProvider;
  public mc1<kf0> clockTaskProvider;
  public ex contextExtrasFactory;
  public mc1<ht0> adLoaderStateProvider;
  public ic1 componentInstance;
  public mc1<j1_2> rendererConfigProvider;
  public tw componentOptionsFactory;
  public mc1<w60> rendererViewProvider;
  public ad0 appOpenInterstitialRendererFactory;
  public hc1 rendererMapFactory;
  public mc1<qu<at>> rendererSelectorProvider;
  public mc1<r00<rz>> adapterRenderListenerProvider;
  public jc1 renderListenerSetFactory;
  public mc1<nz> renderListenerProvider;
  public bb0 networkRequestFactory;
  public tu contextNetworkFactory;
  public yt networkClientFactory;
  public jx networkSignalFactory;
  public mc1<r00<xy>> adapterEventListenerProvider;
  public mc1<kw> storageWatcherProvider;
  public mc1<r00<xy>> storageWatcherListenerProvider;
  public mc1<r00<xy>> trackerReportListenerProvider;
  public j30 environmentListenerFactory;
  public mc1<r00<xy>> environmentListenerProvider;
  public l10 dispatchHandlerFactory;
  public qh clockHandlerFactory;
  public mv scopeSettingsFactory;
  public k10 dispatchCallbackFactory;
  public dt clockCallbackFactory;
  public pv scopeSettingsListenerFactory;
  public mc1<r00<wx>> adapterStateListenerProvider;
  public hx dispatchObserverFactory;
  public m60 clockObserverFactory;
  public cx clockMonitorFactory;
  public nv scopeSettingsObserverFactory;
  public mc1<r00<oq1>> adapterObserverProvider;
  public bw dispatchMonitorFactory;
  public du clockWatcherFactory;
  public nq clockTimerFactory;
  public mc1<r00<hy>> scopeSettingsWatcherProvider;
  public mc1<r00<hy>> adapterWatcherProvider;
  public mc1<r00<hy>> trackerWatcherProvider;
  public bf0 dispatchWatcherFactory;
  public yz clockTrackerFactory;
  public cu clockRelayFactory;
  public mc1<r00<hy>> requestWatcherProvider;
  public s80 dispatchRelayFactory;
  public ex clockReceiverFactory;
  public jc1 relaySetFactory;
  public mc1<mz> relayProvider;
  public oy clockProbeFactory;
  public a00 defaultListenerFactory;
  public wz clockSinkFactory;
  public lu clockGaugeFactory;
  public jc1 gaugeSetFactory;
  public mc1<jy> gaugeProvider;
  public yo clockHookFactory;
  public tw clockOptionsFactory;

  /**
   * listenerModule and listenerScope are not kept in fields: the first is read only to build
   * listenerFactory and the second only to build storageWatcherListenerProvider.
   */
  public AppComponentImpl(mp component, kv appScope, ob.x_2 listenerModule, kv listenerScope, ic_2 dispatcherModule, tz clockModule, ax contextModule, zo0 storageModule, qq0 clientModule, qp0 adapterModule, vo0 eventModule) {
    this.component = component;
    this.contextModule = contextModule;
    this.storageModule = storageModule;
    this.clientModule = clientModule;
    this.adapterModule = adapterModule;
    this.eventModule = eventModule;
    this.appScope = appScope;
    this.dispatcherModule = dispatcherModule;
    this.clockModule = clockModule;
    // Built first because many later factories take storageFactory as input, including storage
    // state, config, context, several signal factories and the request builder.
    this.storageFactory = nv.a(storageModule, component.g);
    this.storageSettingsFactory = pv.b(storageModule, component.R);
    // Storage state is derived from both storage factories at once, so it has to come after both
    // lines above; listenerFactory and the settings signal read it.
    this.storageStateProvider = gc1.a(new mv(this.storageFactory, this.storageSettingsFactory));
    this.listenerFactory = ms.a(listenerModule, this.storageStateProvider);
    this.configFactory = m60.a(this.storageFactory);
    // The primary string provider is reused by the configuration, the string tracker, the request
    // parameters and the string-pair signal, so all of them see the same source.
    this.primaryStringProvider = gc1.a(ic_2.Q);
    this.configurationProvider = gc1.a(t70.a(component.g, this.configFactory, component.h, e6.e_2.l, this.primaryStringProvider));
    this.adapterModuleInstance = (ic1) ic1.b(adapterModule);
    // The adapter provider combines the configuration with the wrapped adapter module; later, the
    // ad listener set and five more listener, watcher and observer providers are derived from it.
    this.adapterProvider = gc1.a(r10.a(this.configurationProvider, this.adapterModuleInstance));
    this.adapterListenerProvider = gc1.a(sv.b(this.adapterProvider));
    this.trackerProvider = gc1.a(new g80(component.x, this.storageSettingsFactory));
    this.trackerEventsProvider = gc1.a(e80.a(this.trackerProvider, component.x));
    this.stringTrackerProvider = gc1.a(o90.a(this.primaryStringProvider));
    this.reporterProvider = gc1.a(t50.a(this.stringTrackerProvider, component.n, this.storageSettingsFactory));
    this.trackerListenerProvider = gc1.a(vt.a(this.trackerEventsProvider, this.reporterProvider));
    // dispatchTargetProvider is the second input to every dispatcher-module factory built below,
    // and c() also reads it when building the listener group.
    this.dispatchTargetProvider = gc1.a(cw.a(component.S, component.H));
    this.dispatchListenerFactory = new r80(dispatcherModule, this.dispatchTargetProvider);
    this.clockListenerFactory = xz.a(clockModule);
    this.signalsProvider = gc1.a(by.m);
    this.rendererProvider = gc1.a(f.a_2.l);
    // A LinkedHashMap keeps the insertion order, so SIGNALS stays ahead of RENDERER; each
    // requireNonNull throws NullPointerException with the text "provider" before a null entry
    // could be stored.
    AbstractMap sourceMap = new LinkedHashMap<>(c2.e_2.o(2));
    Objects.requireNonNull(this.signalsProvider, "provider");
    sourceMap.put(ss0.SIGNALS, this.signalsProvider);
    Objects.requireNonNull(this.rendererProvider, "provider");
    sourceMap.put(ss0.RENDERER, this.rendererProvider);
    this.sourceMapFactory = new hc1<>(sourceMap, null);
    // The source selector picks from the two-entry source map using the configuration provider,
    // and the resulting listener set is added to the request listener set below.
    this.sourceSelectorFactory = fv.a(this.configurationProvider, this.sourceMapFactory);
    this.sourceListenerSetProvider = gc1.a(fi.a(this.sourceSelectorFactory));
    // In every set builder here, the two arguments to jc1.a equal the number of a and b calls that
    // follow: this one has one a call and no b call, matching (1, 0).
    lc1 scopeSetBuilder = jc1.a(1, 0);
    scopeSetBuilder.a(kv.m);
    this.scopeSetFactory = scopeSetBuilder.c();
    this.trackedEventProvider = gc1.a(new n80(this.trackerProvider, this.scopeSetFactory, component.q));
    lc1 eventSetBuilder = jc1.a(1, 0);
    eventSetBuilder.a(c2.c_2.p);
    this.eventSetFactory = eventSetBuilder.c();
    this.eventHandlerProvider = gc1.a(ew.a(this.eventSetFactory, this.stringTrackerProvider));
    this.eventListenerProvider = gc1.a(new k30(this.trackedEventProvider, this.eventHandlerProvider));
    this.dispatchEventListenerFactory = new t50(dispatcherModule, this.dispatchTargetProvider);
    this.sharedHandlerProvider = gc1.a(s11.m);
    this.sharedHandlerFactory = kp.b(this.sharedHandlerProvider);
    this.sharedListenerProvider = gc1.a(fw.a(this.sharedHandlerFactory));
    // Two entries go in with b and two with a, matching the arguments (2, 2); together they
    // combine the source listeners, tracked-event listeners, dispatcher listeners and
    // shared-handler listeners.
    lc1 requestListenerSetBuilder = jc1.a(2, 2);
    requestListenerSetBuilder.b(this.sourceListenerSetProvider);
    requestListenerSetBuilder.a(this.eventListenerProvider);
    requestListenerSetBuilder.b(this.dispatchEventListenerFactory);
    requestListenerSetBuilder.a(this.sharedListenerProvider);
    this.requestListenerSetFactory = requestListenerSetBuilder.c();
    this.requestListenerFactory = du.a(this.requestListenerSetFactory);
    // The request notifier built from this listener set is read by the deferred string provider,
    // by the request parameters and, in c(), three separate times.
    this.requestNotifierProvider = gc1.a(qv.a(component.m, this.requestListenerFactory));
    this.contextProvider = gc1.a(bx.a(contextModule, this.storageFactory));
    this.applicationInfoFactory = tw.a(this.contextProvider);
    this.packageInfoProvider = gc1.a(vv.a(this.contextProvider, this.applicationInfoFactory));
    this.deferredStringProvider = gc1.a(j80.a(this.requestNotifierProvider, this.contextProvider));
    // storageOptionsFactory takes component.R, like storageSettingsFactory above, and is passed on
    // to the request parameters, the request builder, the options reader and the storage watcher.
    this.storageOptionsFactory = ov.b(storageModule, component.R);
    this.contextConfigFactory = dx.a(contextModule);
    this.settingsProvider = gc1.a(qv.b(component.q, this.storageSettingsFactory, this.contextConfigFactory));
    this.settingsStateProvider = gc1.a(sv.a(component.q, this.settingsProvider));
    this.settingsFactory = new wv(contextModule, this.settingsStateProvider);
    // This is the first of the 28 signal factories gathered into signalSourceSetFactory; it
    // depends on both the settings chain and the storage state, so it can only be built after
    // them.
    this.settingsSignalFactory = yj0.a(this.settingsFactory, component.w, this.settingsStateProvider, this.storageStateProvider, this.contextConfigFactory);
    this.storageSignalFactory = new hj0(component.V, this.contextConfigFactory, this.storageFactory, component.R);
    this.contextSignalFactory = nq.b(this.contextConfigFactory);
    // A single-entry option set (one a call, matching (1, 0)) is shared by optionSignalFactory and
    // optionSetSignalFactory.
    lc1 signalOptionSetBuilder = jc1.a(1, 0);
    signalOptionSetBuilder.a(f5.z_2.m);
    this.signalOptionSetFactory = signalOptionSetBuilder.c();
    this.optionSignalFactory = dw.a(component.T, this.storageFactory, this.signalOptionSetFactory);
    this.componentSignalFactory = new sj0(component.T, component.s, component.D, component.W);
    this.contextBoundSignalFactory = j80.b(this.contextProvider);
    this.optionSetSignalFactory = kp.c(this.signalOptionSetFactory);
    this.contextValueFactory = cx.a(contextModule);
    this.contextValueSignalFactory = new pl0(this.contextValueFactory);
    this.storageValueSignalFactory = ke0.a(this.storageFactory);
    this.packageInfoSignalFactory = e30.b(this.applicationInfoFactory, this.packageInfoProvider);
    this.adapterSignalFactory = p10.b(this.adapterModuleInstance);
    this.clockSignalFactory = vw.b(this.contextConfigFactory, component.h);
    this.storageStateSignalFactory = yv.a(this.storageFactory);
    this.asyncStringProvider = gc1.a(new l90(component.I, this.storageFactory));
    this.asyncStringSignalFactory = ew.b(this.asyncStringProvider);
    this.timedStorageSignalFactory = fm0.a(this.storageFactory, component.h);
    this.storageFlagSignalFactory = fv.c(this.storageFactory);
    this.defaultSignalFactory = yz.a();
    this.environmentSignalFactory = iu.a(component.E, this.storageFactory);
    this.staticSignalFactory = tw.b();
    this.clientSignalFactory = new mt(component.Z);
    this.configSignalFactory = uv.a(component.R);
    this.cacheProvider = gc1.a(ey.b(component.s));
    // The scheduled signal factory combines the parent's scheduled and cache inputs with the
    // context and context config, and it takes the same f5.z_2.m entry that is placed in the
    // option set above.
    this.scheduledSignalFactory = yl0.a(component.m, f5.z_2.m, component.u, this.contextProvider, this.contextConfigFactory, this.cacheProvider);
    this.storageInfoSignalFactory = cw.b(this.storageFactory);
    this.eventModuleInstance = (ic1) ic1.b(eventModule);
    this.eventSignalFactory = es0.a(this.eventModuleInstance);
    this.secondaryStringProvider = gc1.a(c2.c_2.o);
    this.stringPairSignalFactory = oh.a(this.primaryStringProvider, this.secondaryStringProvider);
    this.featureSignalFactory = z70.a(component.F, this.contextConfigFactory, f5.z_2.m);
    // Twenty-eight a calls follow, matching (28, 0); c() builds 28 signal objects directly, and
    // where their inputs can be compared they sit in the same positions, for example the 16th
    // entry comes from component.V in both lists.
    lc1 signalSourceSetBuilder = jc1.a(28, 0);
    signalSourceSetBuilder.a(this.settingsSignalFactory);
    signalSourceSetBuilder.a(this.storageSignalFactory);
    signalSourceSetBuilder.a(this.contextSignalFactory);
    signalSourceSetBuilder.a(this.optionSignalFactory);
    signalSourceSetBuilder.a(this.componentSignalFactory);
    signalSourceSetBuilder.a(this.contextBoundSignalFactory);
    signalSourceSetBuilder.a(this.optionSetSignalFactory);
    signalSourceSetBuilder.a(this.contextValueSignalFactory);
    signalSourceSetBuilder.a(this.storageValueSignalFactory);
    signalSourceSetBuilder.a(this.packageInfoSignalFactory);
    signalSourceSetBuilder.a(this.adapterSignalFactory);
    signalSourceSetBuilder.a(this.clockSignalFactory);
    signalSourceSetBuilder.a(this.storageStateSignalFactory);
    signalSourceSetBuilder.a(this.asyncStringSignalFactory);
    signalSourceSetBuilder.a(this.timedStorageSignalFactory);
    signalSourceSetBuilder.a(component.V);
    signalSourceSetBuilder.a(this.storageFlagSignalFactory);
    signalSourceSetBuilder.a(component.Y);
    signalSourceSetBuilder.a(this.defaultSignalFactory);
    signalSourceSetBuilder.a(this.environmentSignalFactory);
    signalSourceSetBuilder.a(this.staticSignalFactory);
    signalSourceSetBuilder.a(this.clientSignalFactory);
    signalSourceSetBuilder.a(this.configSignalFactory);
    signalSourceSetBuilder.a(this.scheduledSignalFactory);
    signalSourceSetBuilder.a(this.storageInfoSignalFactory);
    signalSourceSetBuilder.a(this.eventSignalFactory);
    signalSourceSetBuilder.a(this.stringPairSignalFactory);
    signalSourceSetBuilder.a(this.featureSignalFactory);
    this.signalSourceSetFactory = signalSourceSetBuilder.c();
    // The collector wraps the whole signal source set, and requestParamsFactory takes it as its
    // last input.
    this.signalCollectorFactory = ew.c(this.signalSourceSetFactory);
    // Request parameters pull together the notifier, application and package info, the deferred
    // string, the storage options, the primary string and the signal collector; c() builds the
    // matching uw object by hand in the same argument order.
    this.requestParamsFactory = ww.a(this.requestNotifierProvider, component.h, this.applicationInfoFactory, this.configFactory, this.packageInfoProvider, this.deferredStringProvider, this.storageOptionsFactory, this.primaryStringProvider, this.signalCollectorFactory);
    this.storageReaderFactory = cv.a(this.storageFactory);
    this.storageLoaderFactory = fv.b(this.storageReaderFactory, component.p);
    // The request builder needs both the request parameters and the storage loader chain (reader,
    // then loader with component.p), so it can only be built after both.
    this.requestBuilderFactory = ub0.a(this.storageFactory, this.requestParamsFactory, this.sharedHandlerProvider, this.storageLoaderFactory, this.storageOptionsFactory);
    this.requestBuilderProvider = gc1.a(e80.b(this.requestBuilderFactory, this.storageOptionsFactory));
    this.requestListenerProvider = gc1.a(r10.b(this.requestBuilderProvider));
    // Four a calls and two b calls, matching (4, 2); this six-entry listener set feeds
    // adEventProvider, whose value a() returns.
    lc1 adListenerSetBuilder = jc1.a(4, 2);
    adListenerSetBuilder.a(this.listenerFactory);
    adListenerSetBuilder.a(this.adapterListenerProvider);
    adListenerSetBuilder.a(this.trackerListenerProvider);
    adListenerSetBuilder.b(this.dispatchListenerFactory);
    adListenerSetBuilder.b(this.clockListenerFactory);
    adListenerSetBuilder.a(this.requestListenerProvider);
    this.adListenerSetFactory = adListenerSetBuilder.c();
    this.adEventProvider = gc1.a(mv.b(clockModule, this.adListenerSetFactory));
    this.optionsReaderProvider = gc1.a(new fr(this.storageOptionsFactory));
    this.networkConfigFactory = s90.a(component.a0, component.r, component.M, component.n);
    this.sharedRegistryProvider = gc1.a(yq.p);
    // The clock task provider is shared by the ad loader state below and by the ad loader built in
    // c(); sharedRegistryProvider likewise reaches all three.
    this.clockTaskProvider = gc1.a(new b00(clockModule, component.q, this.networkConfigFactory, this.sharedRegistryProvider));
    this.contextExtrasFactory = ex.a(contextModule);
    this.adLoaderStateProvider = gc1.a(gt0.a(this.clockTaskProvider, component.h, this.settingsFactory, component.w, this.contextProvider, this.contextExtrasFactory, component.q, component.I));
    // The component passes itself in here while the constructor is still running, so the renderer
    // factory built below receives the component through componentInstance.
    this.componentInstance = (ic1) ic1.a(this);
    this.rendererConfigProvider = gc1.a(a0.e_2.v);
    this.componentOptionsFactory = tw.d(component.j0);
    this.rendererViewProvider = gc1.a(h70.a(this.contextProvider, component.I, this.rendererConfigProvider, component.h, component.J, this.configurationProvider, this.componentOptionsFactory));
    this.appOpenInterstitialRendererFactory = new ad0(this.componentInstance, this.contextProvider, component.o, this.rendererViewProvider, this.contextConfigFactory, component.h);
    // The renderer map has one entry, keyed by the literal
    // "FirstPartyRendererAppOpenInterstitial"; the renderer selector provider is built over this
    // map and read by c() when the ad loader is created.
    AbstractMap rendererMap = new LinkedHashMap<>(c2.e_2.o(1));
    Objects.requireNonNull(this.appOpenInterstitialRendererFactory, "provider");
    rendererMap.put("FirstPartyRendererAppOpenInterstitial", this.appOpenInterstitialRendererFactory);
    this.rendererMapFactory = new hc1<>(rendererMap, null);
    this.rendererSelectorProvider = gc1.a(tu.b(this.rendererMapFactory));
    this.adapterRenderListenerProvider = gc1.a(gt.b(this.adapterProvider));
    lc1 renderListenerSetBuilder = jc1.a(1, 0);
    renderListenerSetBuilder.a(this.adapterRenderListenerProvider);
    this.renderListenerSetFactory = renderListenerSetBuilder.c();
    this.renderListenerProvider = gc1.a(ey.d(this.renderListenerSetFactory));
    // networkRequestFactory feeds the network client factory here, and c() wraps the same factory
    // again with gc1.b for the network loader.
    this.networkRequestFactory = bb0.a(component.g, component.o, component.c0, component.d0, component.e0);
    this.contextNetworkFactory = tu.a(this.contextProvider);
    this.networkClientFactory = yt.a(this.contextNetworkFactory, this.networkRequestFactory);
    // The network signal factory combines the context config, the network client, component.m and
    // the shared handler; c() registers it under the name "Network".
    this.networkSignalFactory = new jx(this.contextConfigFactory, this.networkClientFactory, component.m, this.sharedHandlerProvider);
    this.adapterEventListenerProvider = gc1.a(wv.b(this.adapterProvider));
    this.storageWatcherProvider = gc1.a(jw.a(this.storageFactory, this.contextConfigFactory, component.h, this.storageOptionsFactory, component.D));
    this.storageWatcherListenerProvider = gc1.a(ls.a(listenerScope, this.storageWatcherProvider));
    this.trackerReportListenerProvider = gc1.a(xt.a(this.trackerEventsProvider, this.reporterProvider));
    this.environmentListenerFactory = j30.a(this.storageFactory, component.E);
    this.environmentListenerProvider = gc1.a(j50.a(this.environmentListenerFactory));
    // The dispatcher, clock, scope-settings and adapter modules are each wrapped several times
    // below, once per listener, observer, watcher or relay variant; the dispatcher ones take
    // dispatchTargetProvider as their second input and the scope ones take settingsStateProvider.
    this.dispatchHandlerFactory = l10.b(dispatcherModule, this.dispatchTargetProvider);
    this.clockHandlerFactory = qh.a(clockModule);
    this.scopeSettingsFactory = mv.a(appScope, this.settingsStateProvider);
    this.dispatchCallbackFactory = k10.b(dispatcherModule, this.dispatchTargetProvider);
    this.clockCallbackFactory = dt.b(clockModule);
    this.scopeSettingsListenerFactory = pv.c(appScope, this.settingsStateProvider);
    this.adapterStateListenerProvider = gc1.a(vv.c(this.adapterProvider));
    this.dispatchObserverFactory = new hx(dispatcherModule, this.dispatchTargetProvider);
    this.clockObserverFactory = m60.c(clockModule);
    this.clockMonitorFactory = cx.b(clockModule);
    this.scopeSettingsObserverFactory = nv.b(appScope, this.settingsStateProvider);
    this.adapterObserverProvider = gc1.a(uv.c(this.adapterProvider));
    this.dispatchMonitorFactory = bw.b(dispatcherModule, this.dispatchTargetProvider);
    this.clockWatcherFactory = du.b(clockModule);
    this.clockTimerFactory = nq.a(clockModule);
    this.scopeSettingsWatcherProvider = gc1.a(ov.c(appScope, this.settingsStateProvider));
    this.adapterWatcherProvider = gc1.a(xv.a(this.adapterProvider));
    this.trackerWatcherProvider = gc1.a(mh.a(this.trackerEventsProvider, this.reporterProvider));
    this.dispatchWatcherFactory = new bf0(dispatcherModule, this.dispatchTargetProvider);
    this.clockTrackerFactory = yz.b(clockModule);
    this.clockRelayFactory = cu.b(clockModule);
    this.requestWatcherProvider = gc1.a(e30.a(this.requestBuilderProvider));
    this.dispatchRelayFactory = new s80(this.dispatchTargetProvider);
    this.clockReceiverFactory = ex.b(clockModule);
    // Only b calls follow, two of them, matching (0, 2); the relay provider is built from this set
    // of the dispatcher relay and the clock receiver.
    lc1 relaySetBuilder = jc1.a(0, 2);
    relaySetBuilder.b(this.dispatchRelayFactory);
    relaySetBuilder.b(this.clockReceiverFactory);
    this.relaySetFactory = relaySetBuilder.c();
    this.relayProvider = gc1.a(uq.a(this.relaySetFactory));
    this.clockProbeFactory = oy.a(clockModule);
    this.defaultListenerFactory = new a00();
    this.clockSinkFactory = new wz(clockModule);
    this.clockGaugeFactory = lu.a(clockModule);
    // One b call, matching (0, 1); the gauge provider wraps this single-entry set of the clock
    // gauge.
    lc1 gaugeSetBuilder = jc1.a(0, 1);
    gaugeSetBuilder.b(this.clockGaugeFactory);
    this.gaugeSetFactory = gaugeSetBuilder.c();
    this.gaugeProvider = gc1.a(au.a(this.gaugeSetFactory));
    this.clockHookFactory = yo.a(clockModule);
    this.clockOptionsFactory = tw.e(clockModule);
  }

  /**
   * Builds a new request graph on each call by reading providers and constructing many objects
   * directly, then passes twelve arguments in a fixed order to lv.a; it reuses the constructor's
   * providers wherever they exist.
   */
  @Override
  public final gv<at> c() {
    Context context = getApplicationContext();
    nj clientInfo = gp.a(this.component.b_4);
    rq0 contextConfig = dx.b(this.contextModule);
    ly0 loaderExecutor = tc0.a();
    // The loader combines the application context, client info read from component.b_4, the
    // context config and an executor; tc0.a() is called again for each consumer that needs an
    // executor.
    v90 loader = new v90(context, clientInfo, contextConfig, loaderExecutor);
    rq0 requestConfig = dx.b(this.contextModule);
    rs0 requestNotifier = this.requestNotifierProvider.get();
    rh measurement = mp.A(this.component);
    // The setter named "setAppMeasurementNPA" wraps the measurement object; sourceGroup pairs it
    // with the five option sources built next.
    iw0 npaSetter = iw0.b("setAppMeasurementNPA", new jr(measurement));
    lr contextSource = new lr(this.contextProvider.get());
    kr clientSource = new kr(this.component.Z.get());
    er optionsReader = this.optionsReaderProvider.get();
    ir optionsSource = new ir(ov.a(this.component.R.get()));
    // Five sources are read together: the context, the parent's Z value, the options reader, the
    // options derived from component.R, and one built directly from the application context.
    iw0 sources = iw0.a(contextSource, clientSource, optionsReader, optionsSource, new hr(getApplicationContext()));
    cr sourceGroup = new cr(npaSetter, sources);
    // The ad loader takes nine inputs, including the same clock task, ad event, renderer selector
    // and shared registry providers that were wired in the constructor, plus a fresh executor from
    // tc0.a().
    qf0 adLoader = q10.a(this.requestNotifierProvider.get(), this.clockTaskProvider.get(), this.adEventProvider.get(), this.adLoaderStateProvider.get(), this.component.L.get(), this.rendererSelectorProvider.get(), tc0.a(), this.component.m.get(), this.sharedRegistryProvider.get());
    nz renderListener = this.renderListenerProvider.get();
    qq0 client = this.clientModule;
    ly0 networkLoaderExecutor = tc0.a();
    // The network context and the request wrapper go into a loader that runs on its own executor.
    ea0 networkContext = new ea0(p10.a(this.component.b_4));
    bc1 networkRequest = gc1.b(this.networkRequestFactory);
    la0 networkLoader = new la0(networkLoaderExecutor, networkContext, networkRequest);
    rs0 notifier = this.requestNotifierProvider.get();
    nj requestClientInfo = gp.a(this.component.b_4);
    ApplicationInfo applicationInfo = tw.c(this.contextProvider.get());
    String packageName = getApplicationContext().getPackageName();
    // If the context returns a null package name, this throws NullPointerException with the given
    // message, so uw never receives a null packageName.
    Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
    List<String> ids = i0_2.b();
    PackageInfo packageInfo = this.packageInfoProvider.get();
    bc1 deferredString = gc1.b(this.deferredStringProvider);
    ov.a(this.component.R.get());
    String primaryString = this.primaryStringProvider.get();
    ly0 signalExecutor = tc0.a();
    // Six signals are built inline here and 22 more go into the array below; together they give
    // the same count of 28 as the constructor's signal source set.
    xj0 settingsSignal = new xj0(wv.a(this.settingsStateProvider.get()), this.component.w.get(), this.settingsStateProvider.get(), this.storageStateProvider.get(), dx.b(this.contextModule));
    fj0 storageSignal = new fj0(this.component.V.get(), dx.b(this.contextModule), getApplicationContext(), this.component.R.get());
    bj0 contextSignal = new bj0(dx.b(this.contextModule));
    // The literal "app_open_ad" appears in four signals: the option signal here, signals[0],
    // signals[17] and signals[21].
    il0 optionSignal = new il0(this.component.T.get(), getApplicationContext(), new ww0<>("app_open_ad"));
    mj0 componentSignal = new mj0(this.component.T.get(), this.component.s.get(), this.component.D.get(), this.component.W.get());
    this.contextProvider.get();
    qk0 executorSignal = new qk0(tc0.a());
    // The array's size of 22 equals the number of indices filled below, 0 through 21; leaving one
    // unset would leave a null in the list.
    nm0[] signals = new nm0[22];
    signals[0] = new kj0(new ww0<>("app_open_ad"));
    ly0 extrasExecutor = tc0.a();
    // The extras bundle is read straight from the context module's c field and passed to its
    // signal along with its own executor.
    Bundle extras = this.contextModule.c;
    signals[1] = new nl0(extrasExecutor, extras);
    signals[2] = new nk0(getApplicationContext(), tc0.a());
    signals[3] = new ml0(tw.c(this.contextProvider.get()), this.packageInfoProvider.get());
    signals[4] = new hm0(this.adapterModule);
    signals[5] = new tj0(tc0.a(), dx.b(this.contextModule), gp.a(this.component.b_4));
    signals[6] = new ak0(tc0.a(), getApplicationContext());
    signals[7] = new dj0(this.asyncStringProvider.get(), tc0.a());
    signals[8] = new dm0(tc0.a(), getApplicationContext(), gp.a(this.component.b_4));
    signals[9] = this.component.V.get();
    signals[10] = new um0(tc0.a(), getApplicationContext());
    signals[11] = this.component.Y.get();
    signals[12] = new zk0(tc0.a());
    signals[13] = new am0(this.component.E.get(), tc0.a(), getApplicationContext());
    signals[14] = new tk0(tc0.a());
    signals[15] = new cl0(tc0.a(), this.component.Z.get());
    signals[16] = new uj0(tc0.a(), this.component.R.get());
    ly0 scheduledExecutor = tc0.a();
    // The scheduled service comes from component.m, the same source that supplies the ad loader's
    // scheduled service.
    ScheduledExecutorService service = this.component.m.get();
    signals[17] = new vl0(scheduledExecutor, service, "app_open_ad", this.component.u.get(), this.contextProvider.get(), dx.b(this.contextModule), this.cacheProvider.get());
    signals[18] = new im0(tc0.a(), getApplicationContext());
    signals[19] = new gk0(this.eventModule);
    signals[20] = new rl0(this.primaryStringProvider.get(), this.secondaryStringProvider.get());
    signals[21] = new lk0(tc0.a(), this.component.F.get(), dx.b(this.contextModule), "app_open_ad");
    // The list holds the six named signals first and then the 22 array entries in index order, so
    // its order follows the constructor's signal source set.
    hw0 signalList = hw0.u(settingsSignal, storageSignal, contextSignal, optionSignal, componentSignal, executorSignal, signals);
    // The collector runs its signals on signalExecutor, and uw receives it as its last argument.
    mm0 signalCollector = new mm0<>(signalExecutor, signalList);
    uw requestParams = new uw(notifier, requestClientInfo, applicationInfo, packageName, ids, packageInfo, deferredString, primaryString, signalCollector);
    ly0 networkExecutor = tc0.a();
    // The network signal is registered under the name "Network" and, together with the listener
    // group, goes into the ga0 argument of lv.a.
    iw0 networkSignal = iw0.b("Network", this.networkSignalFactory);
    ly0 listenerExecutor = tc0.a();
    // The builder is sized 7, which equals the five s calls plus the two D calls below.
    kw0 listenerBuilder = hw0.A(7);
    listenerBuilder.s(rv.a(this.settingsStateProvider.get()));
    listenerBuilder.s(this.adapterEventListenerProvider.get());
    listenerBuilder.s(this.storageWatcherListenerProvider.get());
    listenerBuilder.s(this.trackerReportListenerProvider.get());
    // The two D calls add entries built on the spot from the dispatch target and the clock module;
    // the s calls add values already held by providers.
    listenerBuilder.D(zz.a(this.dispatchTargetProvider.get(), tc0.a()));
    listenerBuilder.D(zz.b(this.clockModule));
    listenerBuilder.s(this.environmentListenerProvider.get());
    hw0 listeners = listenerBuilder.K();
    uy listenerGroup = new uy(listeners);
    // sharedRegistryProvider is read here and also for the ad loader, so the same provider feeds
    // both places.
    return lv.a(loader, requestConfig, requestNotifier, sourceGroup, adLoader, renderListener, client, networkLoader, requestParams, networkExecutor, new ga0(networkSignal, listenerExecutor, listenerGroup), this.sharedRegistryProvider.get());
  }

  /**
   * Reads component.b_4 through p10.a on every call; c() calls this method several times instead
   * of keeping the result.
   */
  public final Context getApplicationContext() {
    return p10.a(this.component.b_4);
  }

  @Override
  public final kx a() {
    // Returns the ad event built from the clock module and the six-entry ad listener set.
    return this.adEventProvider.get();
  }

  @Override
  public final rq0 b() {
    // Derives the context config from the context module on each call, the same way c() does.
    return dx.b(this.contextModule);
  }

  @Override
  public final lp0 d() {
    // Returns the clock module's m field directly, not through a provider.
    return this.clockModule.m;
  }

  @Override
  public final vs e(bz bz, cr cr, us us) {
    // Each call creates a new tp that holds this component and the three given arguments.
    return new tp(this, bz, cr, us);
  }
}
