/*
 * Wires together the objects behind interstitial ad loading. The constructor takes the app-wide mp
 * component and eleven modules, and builds a long chain of provider fields in dependency order, so
 * each provider is created only after the ones it takes. b() then assembles a gv<c10> by calling
 * get() on many of those fields, constructing further objects directly, and handing everything to
 * lv.a. a() wraps an ad request and a cr in a gq that holds this component, and c() returns the kx
 * behind adEventEmitterProvider. The overridden methods and getContext() only read the fields set
 * here and never reassign them.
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
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Generated dependency graph that wires the providers used to load interstitial ads.
 */
public final class InterstitialComponent extends t10 {
    /**
     * Nine of the twelve constructor arguments are kept in these final fields. adapterModule,
     * clickModule and requestInfoModule are not stored and are reached only through the providers
     * built from them in the constructor.
     */
    public final mp appComponent;
    public final zo0 adModule;
    public final ax requestModule;
    public final qq0 loadModule;
    public final qp0 configModule;
    public final vo0 optionsModule;
    public final kv delegateModule;
    public final ic_2 eventModule;
    public final tz interstitialModule;
    /**
     * These public, non-final fields are filled in by the constructor. A field that is read before
     * its own assignment still holds null, so any new provider must be created after every field
     * it takes as an argument.
     */
    public nv adUnitProvider;
    public pv adSettingsProvider;
    public mc1<cr0> requestInfoProvider;
    public ms requestInfoListenerProvider;
    public m60 adUnitIdProvider;
    public mc1<String> requestIdProvider;
    public mc1<qo1> adRequestProvider;
    public ic1 configInstance;
    public mc1<w70> eventEmitterProvider;
    public mc1<r00<mx>> emitterListenerProvider;
    public mc1<h80> trackerProvider;
    public mc1<f80> trackingProvider;
    public mc1<ys0> requestSignalsProvider;
    public mc1<gb0> timingProvider;
    public mc1<r00<mx>> timingListenerProvider;
    public mc1<t80> eventDispatcherProvider;
    public r80 eventListenersProvider;
    public xz interstitialListenersProvider;
    public mc1<b80> signalsStageProvider;
    public mc1<b80> rendererStageProvider;
    public hc1 stageMapProvider;
    public fv stageListenerProvider;
    public mc1<Set<r00<us0>>> stageListenerSetProvider;
    public jc1 trackingSetProvider;
    public mc1<l80> trackingStageProvider;
    public jc1 signalSetProvider;
    public mc1<jb0> signalTimingProvider;
    public mc1<r00<us0>> trackingStageListenerProvider;
    public t50 eventStageListenersProvider;
    public mc1<ob0> loadStateProvider;
    public kp loadStateSourceProvider;
    public mc1<r00<us0>> loadStateListenerProvider;
    public jc1 allStageListenersProvider;
    public du stageDispatcherProvider;
    public mc1<rs0> stageMonitorProvider;
    public mc1<Context> contextProvider;
    public tw applicationInfoProvider;
    public mc1<PackageInfo> packageInfoProvider;
    public mc1<my0<String>> packageFutureProvider;
    public ov sdkInfoProvider;
    public dx requestParamsProvider;
    public mc1<ti> adIdInfoProvider;
    public mc1<tv> adIdProvider;
    public wv adIdSignalProvider;
    public yj0 adIdSignalSource;
    public hj0 cacheSignalSource;
    public nq requestParamsSignalSource;
    public jc1 fixedSignalSetProvider;
    public dw networkSignalSource;
    public sj0 deviceSignalSource;
    public j80 contextSignalSource;
    public kp fixedSignalSource;
    public cx requestExtrasProvider;
    public pl0 extrasSignalSource;
    public ke0 adUnitSignalSource;
    public e30 packageSignalSource;
    public p10 configSignalSource;
    public vw paramsSignalSource;
    public yv adUnitSettingsSignalSource;
    public mc1<my0<String>> loaderFutureProvider;
    public ew loaderSignalSource;
    public fm0 timeSignalSource;
    public fv adUnitFormatSignalSource;
    public yz staticSignalSource;
    public iu storageSignalSource;
    public tw defaultSignalSource;
    public mt flagsSignalSource;
    public uv settingsSignalSource;
    public mc1<eh0> signalCollectorProvider;
    public yl0 collectorSignalSource;
    public cw formatSignalSource;
    public ic1 optionsInstance;
    public es0 optionsSignalSource;
    public mc1<String> slotIdProvider;
    public oh idSignalSource;
    public z70 adapterSignalSource;
    public jc1 signalSourceSetProvider;
    public ew signalCollectionProvider;
    public ww signalBuilderProvider;
    public cv adUnitTypeProvider;
    public fv adUnitTypeHandlerProvider;
    public ub0 requestBuilderProvider;
    public mc1<nb0> requestLoaderProvider;
    public mc1<r00<mx>> requestLoaderListenerProvider;
    public jc1 adEventListenerSetProvider;
    public mc1<kx> adEventEmitterProvider;
    public mc1<gr> sdkInfoSignalProvider;
    public s90 rendererConfigProvider;
    public mc1<rc0> sessionProvider;
    public mc1<kf0> rendererSelectorProvider;
    public ex requestOptionsProvider;
    public mc1<ht0> rendererLoaderProvider;
    public ic1 componentInstance;
    public ke0 rtbRendererHelperProvider;
    public dt signalCollectorTaskProvider;
    public v10 rtbRendererProvider;
    public gd0 thirdPartyAdapterProvider;
    public pg0 thirdPartyRendererProvider;
    public mc1<j1_2> firstPartyConfigProvider;
    public tw firstPartyOptionsProvider;
    public mc1<w60> firstPartyLoaderProvider;
    public ee0 firstPartyRendererProvider;
    public ah0 customAdapterProvider;
    public j30 customRendererHelperProvider;
    public z70 customRendererProvider;
    public s90 customTabsRendererProvider;
    public gx recursiveRequestProvider;
    public gp recursiveAdapterProvider;
    public zo recursiveListenerProvider;
    public jf0 recursiveRendererProvider;
    public hc1 rendererMapProvider;
    public mc1<qu<c10>> rendererRegistryProvider;
    public mc1<r00<rz>> emitterReloadListenerProvider;
    public jc1 reloadListenerSetProvider;
    public mc1<nz> reloadEmitterProvider;
    public bb0 adSettingsLoaderProvider;
    public tu contextSettingsProvider;
    public yt settingsTaskProvider;
    public jx networkSignalProvider;
    public mc1<r00<xy>> emitterClickListenerProvider;
    public mc1<kw> clickHandlerProvider;
    public mc1<r00<xy>> clickHandlerListenerProvider;
    public mc1<r00<xy>> trackingClickListenerProvider;
    public j30 clickReporterProvider;
    public mc1<r00<xy>> clickReporterListenerProvider;
    public l10 eventClickListenersProvider;
    public qh interstitialClickListenersProvider;
    public mv delegateClickListenerProvider;
    public k10 eventAdListenersProvider;
    public dt interstitialAdListenersProvider;
    public mc1<l00> defaultListenerProvider;
    public bv defaultListenerSetProvider;
    public pv delegateOpenListenerProvider;
    public mc1<r00<wx>> emitterOpenListenerProvider;
    public hx eventOpenListenersProvider;
    public m60 interstitialOpenListenersProvider;
    public cx interstitialCloseListenersProvider;
    public nv delegateCloseListenerProvider;
    public mc1<r00<oq1>> emitterCloseListenerProvider;
    public bw eventCloseListenersProvider;
    public du interstitialShowListenersProvider;
    public nq interstitialHideListenersProvider;
    public mc1<r00<hy>> delegateImpressionListenerProvider;
    public mc1<r00<hy>> emitterImpressionListenerProvider;
    public mc1<r00<hy>> trackingImpressionListenerProvider;
    public bf0 eventImpressionListenersProvider;
    public yz interstitialImpressionListenersProvider;
    public cu interstitialLeaveListenersProvider;
    public mc1<r00<hy>> loaderImpressionListenerProvider;
    public s80 eventErrorListenersProvider;
    public ex interstitialErrorListenersProvider;
    public jc1 errorListenerSetProvider;
    public mc1<mz> errorEmitterProvider;
    public oy interstitialVideoListenersProvider;
    public a00 emptyListenersProvider;
    public wz interstitialRewardListenersProvider;
    public lu interstitialMetadataListenersProvider;
    public jc1 metadataListenerSetProvider;
    public mc1<jy> metadataEmitterProvider;
    public yo interstitialAppEventListenersProvider;
    public tw interstitialPauseListenersProvider;

    /**
     * Builds every provider field from the modules in a fixed order. Later lines pass earlier
     * fields, for example adUnitProvider, requestParamsProvider or stageMonitorProvider, so
     * reordering statements can hand null to a provider. Several steps use chained assignments
     * such as a = b = expr, which store the same object in a field and in a local used on the next
     * lines.
     */
    public InterstitialComponent(mp appComponent, kv delegateModule, ob.x_2 requestInfoModule, kv clickModule, ic_2 eventModule, tz interstitialModule, ax requestModule, zo0 adModule, zg0 adapterModule, qq0 loadModule, qp0 configModule, vo0 optionsModule) {
        super();
        this.appComponent = appComponent;
        this.adModule = adModule;
        this.requestModule = requestModule;
        this.loadModule = loadModule;
        this.configModule = configModule;
        this.optionsModule = optionsModule;
        this.delegateModule = delegateModule;
        this.eventModule = eventModule;
        this.interstitialModule = interstitialModule;
        // adUnitProvider comes first because most later providers take it, either directly or
        // through locals such as adUnit, cacheAdUnit and loaderAdUnit.
        this.adUnitProvider = nv.a(adModule, appComponent.g);
        // The chained assignment keeps the same pv both in adSettingsProvider and in the local
        // settings, which feeds the mv on the next line.
        pv settings = this.adSettingsProvider = pv.b(adModule, appComponent.R);
        nv adUnit = this.adUnitProvider;
        // requestInfoProvider is created inline from an mv over the ad unit and settings, then
        // wrapped with requestInfoModule by ms.a. The same requestInfoProvider is passed later to
        // yj0.a and read in b() for the xj0 ad id signal.
        requestInfoListenerProvider = ms.a(requestInfoModule, requestInfoProvider = gc1.a(new mv(adUnit, settings)));
        this.adUnitIdProvider = m60.a(this.adUnitProvider);
        // The single requestIdProvider built from ic_2.Q is shared by adRequestProvider,
        // requestSignalsProvider, idSignalSource and signalBuilderProvider. b() reads it twice,
        // for the uw builder and the rl0 source.
        mc1 requestId = requestIdProvider = gc1.a(ic_2.Q);
        this.adRequestProvider = gc1.a(t70.a(appComponent.g, this.adUnitIdProvider, appComponent.h, s7.e_2.l, requestId));
        // configFactory and configInstance are the same object. The fc1 local goes to r10.a, and
        // the ic1-typed field is later passed to p10.b for configSignalSource.
        fc1 configFactory = ic1.b(configModule);
        configInstance = (ic1) configFactory;
        mc1 eventEmitter = this.eventEmitterProvider = gc1.a(r10.a(this.adRequestProvider, configFactory));
        // This value from b1.a_2.u is read once here and is only handed to the gd0 built for
        // thirdPartyAdapterProvider further down.
        tc0 sharedTaskRunner = b1.a_2.u;
        emitterListenerProvider = gc1.a(sv.b(eventEmitter));
        mc1<m80> trackerSource = appComponent.x;
        pv trackerSettings = this.adSettingsProvider;
        // trackerProvider is built inline from appComponent.x and the ad settings, then combined
        // with appComponent.x again to make trackingProvider. Both fields are kept:
        // trackingStageProvider takes trackerProvider, while the timing, click and impression
        // listeners take trackingProvider.
        trackingProvider = gc1.a(e80.a(this.trackerProvider = gc1.a(new g80(trackerSource, trackerSettings)), appComponent.x));
        // requestSignalsProvider is created inline from the request id. The timing provider
        // combines it with appComponent.n and the ad settings, and timingProvider is paired with
        // trackingProvider in three listeners.
        mc1 timing = this.timingProvider = gc1.a(t50.a(this.requestSignalsProvider = gc1.a(o90.a(requestIdProvider)), appComponent.n, this.adSettingsProvider));
        timingListenerProvider = gc1.a(vt.a(trackingProvider, timing));
        mc1 eventDispatcher = this.eventDispatcherProvider = gc1.a(cw.a(appComponent.S, appComponent.H));
        eventListenersProvider = new r80(eventModule, eventDispatcher);
        interstitialListenersProvider = xz.a(interstitialModule);
        signalsStageProvider = gc1.a(by.m);
        rendererStageProvider = gc1.a(f.a_2.l);
        // The stage map has exactly two entries, and the argument to c2.e_2.o matches that count.
        // LinkedHashMap keeps SIGNALS ahead of RENDERER in insertion order, and each
        // requireNonNull stops construction with a "provider" NullPointerException if its provider
        // was not yet built.
        AbstractMap stageProviders = new LinkedHashMap<>(c2.e_2.o(2));
        ss0 signalsStage = ss0.SIGNALS;
        mc1<b80> signalsStageSource = signalsStageProvider;
        Objects.requireNonNull(signalsStageSource, "provider");
        stageProviders.put(signalsStage, signalsStageSource);
        ss0 rendererStage = ss0.RENDERER;
        mc1<b80> rendererStageSource = rendererStageProvider;
        Objects.requireNonNull(rendererStageSource, "provider");
        stageProviders.put(rendererStage, rendererStageSource);
        hc1 stageMap = stageMapProvider = new hc1<>(stageProviders, null);
        stageListenerSetProvider = gc1.a(fi.a(stageListenerProvider = fv.a(this.adRequestProvider, stageMap)));
        // The two jc1.a arguments match the calls that follow: one a(...) call and no b(...) calls
        // here. The same pattern holds for every jc1 builder in this constructor, so the counts
        // must be kept in step when an entry is added or removed.
        lc1 trackingSetBuilder = jc1.a(1, 0);
        trackingSetBuilder.a(kv.m);
        jc1 trackingSet = trackingSetProvider = trackingSetBuilder.c();
        mc1<h80> tracker = this.trackerProvider;
        mc1<a6.c_2> timeSource = appComponent.q;
        trackingStageProvider = gc1.a(new n80(tracker, trackingSet, timeSource));
        lc1 signalSetBuilder = jc1.a(1, 0);
        signalSetBuilder.a(c2.c_2.p);
        // signalSetProvider is built inline from the one-entry set holding c2.c_2.p. Its result is
        // paired with requestSignalsProvider to produce signalTiming, which the k30 on the next
        // lines combines with trackingStageProvider.
        mc1 signalTiming = signalTimingProvider = gc1.a(ew.a(signalSetProvider = signalSetBuilder.c(), this.requestSignalsProvider));
        mc1<l80> trackingStage = trackingStageProvider;
        trackingStageListenerProvider = gc1.a(new k30(trackingStage, signalTiming));
        mc1<t80> stageEventDispatcher = this.eventDispatcherProvider;
        eventStageListenersProvider = new t50(eventModule, stageEventDispatcher);
        // Three fields are set in one statement, from the inside out: loadStateProvider from
        // s11.m, then loadStateSourceProvider via kp.b, then loadStateListenerProvider via fw.a.
        // loadStateProvider is reused later by the request builder and by networkSignalProvider.
        loadStateListenerProvider = gc1.a(fw.a(loadStateSourceProvider = kp.b(loadStateProvider = gc1.a(s11.m))));
        // jc1.a(2, 2) matches two a(...) calls, which take single mc1 providers, and two b(...)
        // calls, which take stageListenerSetProvider and eventStageListenersProvider. The finished
        // set feeds du.a, and qv.a pairs that with appComponent.m to make stageMonitorProvider,
        // which is used by the renderers, the signal builder and b().
        lc1 stageListenersBuilder = jc1.a(2, 2);
        stageListenersBuilder.b(stageListenerSetProvider);
        stageListenersBuilder.a(trackingStageListenerProvider);
        stageListenersBuilder.b(eventStageListenersProvider);
        stageListenersBuilder.a(loadStateListenerProvider);
        du stageDispatcher = stageDispatcherProvider = du.a(allStageListenersProvider = stageListenersBuilder.c());
        stageMonitorProvider = gc1.a(qv.a(appComponent.m, stageDispatcher));
        // contextProvider is created inline from requestModule and the ad unit, and
        // applicationInfoProvider is derived from it. The next line needs both of them for
        // packageInfoProvider.
        tw applicationInfo = applicationInfoProvider = tw.a(contextProvider = gc1.a(bx.a(requestModule, this.adUnitProvider)));
        packageInfoProvider = gc1.a(vv.a(contextProvider, applicationInfo));
        // packageFutureProvider takes stageMonitorProvider, so it can only be built after the
        // stage listener chain above is complete.
        packageFutureProvider = gc1.a(j80.a(stageMonitorProvider, contextProvider));
        sdkInfoProvider = ov.b(adModule, appComponent.R);
        dx requestParams = requestParamsProvider = dx.a(requestModule);
        // adIdInfo is built from appComponent.q, the ad settings and requestParams. adIdProvider
        // then wraps it again with appComponent.q, and the delegate click, open, close and
        // impression listeners below all take adIdProvider.
        mc1 adIdInfo = adIdInfoProvider = gc1.a(qv.b(appComponent.q, this.adSettingsProvider, requestParams));
        mc1 adId = gc1.a(sv.a(appComponent.q, adIdInfo));
        adIdProvider = adId;
        // adIdSignalProvider is created inline as a wv over requestModule and adId. It is also
        // passed on to rendererLoaderProvider, so it serves both the signal set and renderer
        // loading.
        adIdSignalSource = yj0.a(adIdSignalProvider = new wv(requestModule, adId), appComponent.w, adId, requestInfoProvider, requestParamsProvider);
        mc1<hk0<qm0>> signalCache = appComponent.V;
        dx cacheParams = requestParamsProvider;
        nv cacheAdUnit = this.adUnitProvider;
        mc1<ui> sdkSettings = appComponent.R;
        this.cacheSignalSource = new hj0(signalCache, cacheParams, cacheAdUnit, sdkSettings);
        requestParamsSignalSource = nq.b(cacheParams);
        lc1 fixedSignalsBuilder = jc1.a(1, 0);
        // The same g6_2 value is used three times: in fixedSignalSetProvider, in
        // collectorSignalSource and in adapterSignalSource.
        g6_2 fixedSignal = f.c_2.m;
        fixedSignalsBuilder.a(fixedSignal);
        jc1 fixedSignals = fixedSignalSetProvider = fixedSignalsBuilder.c();
        networkSignalSource = dw.a(appComponent.T, this.adUnitProvider, fixedSignals);
        mc1<ly0> signalExecutor = appComponent.T;
        mc1<r70> deviceInfo = appComponent.s;
        mc1<v80> deviceState = appComponent.D;
        mc1<nj0> deviceSettings = appComponent.W;
        deviceSignalSource = new sj0(signalExecutor, deviceInfo, deviceState, deviceSettings);
        contextSignalSource = j80.b(contextProvider);
        fixedSignalSource = kp.c(fixedSignalSetProvider);
        cx requestExtras = requestExtrasProvider = cx.a(requestModule);
        extrasSignalSource = new pl0(requestExtras);
        adUnitSignalSource = ke0.a(this.adUnitProvider);
        packageSignalSource = e30.b(applicationInfoProvider, packageInfoProvider);
        configSignalSource = p10.b(configInstance);
        paramsSignalSource = vw.b(requestParamsProvider, appComponent.h);
        adUnitSettingsSignalSource = yv.a(this.adUnitProvider);
        mc1<j41> loaderSource = appComponent.I;
        nv loaderAdUnit = this.adUnitProvider;
        loaderSignalSource = ew.b(loaderFutureProvider = gc1.a(new l90(loaderSource, loaderAdUnit)));
        timeSignalSource = fm0.a(this.adUnitProvider, appComponent.h);
        adUnitFormatSignalSource = fv.c(this.adUnitProvider);
        staticSignalSource = yz.a();
        storageSignalSource = iu.a(appComponent.E, this.adUnitProvider);
        defaultSignalSource = tw.b();
        mc1<gq0> flags = appComponent.Z;
        flagsSignalSource = new mt(flags);
        settingsSignalSource = uv.a(appComponent.R);
        mc1 signalCollector = signalCollectorProvider = gc1.a(ey.b(appComponent.s));
        collectorSignalSource = yl0.a(appComponent.m, fixedSignal, appComponent.u, contextProvider, requestParamsProvider, signalCollector);
        formatSignalSource = cw.b(this.adUnitProvider);
        fc1 optionsFactory = ic1.b(optionsModule);
        optionsInstance = (ic1) optionsFactory;
        optionsSignalSource = es0.a(optionsFactory);
        mc1 slotId = slotIdProvider = gc1.a(c2.c_2.o);
        idSignalSource = oh.a(requestIdProvider, slotId);
        adapterSignalSource = z70.a(appComponent.F, requestParamsProvider, fixedSignal);
        // jc1.a(28, 0) matches the 28 a(...) calls below. Twenty-six of them take local signal
        // sources, and two take appComponent.V and appComponent.Y directly. b() builds its own
        // list with the same total: six named sources plus a 22-slot array.
        lc1 signalSourcesBuilder = jc1.a(28, 0);
        signalSourcesBuilder.a(adIdSignalSource);
        signalSourcesBuilder.a(this.cacheSignalSource);
        signalSourcesBuilder.a(requestParamsSignalSource);
        signalSourcesBuilder.a(networkSignalSource);
        signalSourcesBuilder.a(deviceSignalSource);
        signalSourcesBuilder.a(contextSignalSource);
        signalSourcesBuilder.a(fixedSignalSource);
        signalSourcesBuilder.a(extrasSignalSource);
        signalSourcesBuilder.a(adUnitSignalSource);
        signalSourcesBuilder.a(packageSignalSource);
        signalSourcesBuilder.a(configSignalSource);
        signalSourcesBuilder.a(paramsSignalSource);
        signalSourcesBuilder.a(adUnitSettingsSignalSource);
        signalSourcesBuilder.a(loaderSignalSource);
        signalSourcesBuilder.a(timeSignalSource);
        signalSourcesBuilder.a(appComponent.V);
        signalSourcesBuilder.a(adUnitFormatSignalSource);
        signalSourcesBuilder.a(appComponent.Y);
        signalSourcesBuilder.a(staticSignalSource);
        signalSourcesBuilder.a(storageSignalSource);
        signalSourcesBuilder.a(defaultSignalSource);
        signalSourcesBuilder.a(flagsSignalSource);
        signalSourcesBuilder.a(settingsSignalSource);
        signalSourcesBuilder.a(collectorSignalSource);
        signalSourcesBuilder.a(formatSignalSource);
        signalSourcesBuilder.a(optionsSignalSource);
        signalSourcesBuilder.a(idSignalSource);
        signalSourcesBuilder.a(adapterSignalSource);
        // The 28-entry set is stored in signalSourceSetProvider and wrapped by ew.c. ww.a then
        // combines that collection with eight more inputs, including stageMonitorProvider, the
        // package providers and requestIdProvider.
        ew signalCollection = signalCollectionProvider = ew.c(signalSourceSetProvider = signalSourcesBuilder.c());
        signalBuilderProvider = ww.a(stageMonitorProvider, appComponent.h, applicationInfoProvider, this.adUnitIdProvider, packageInfoProvider, packageFutureProvider, sdkInfoProvider, requestIdProvider, signalCollection);
        fv adUnitTypeHandler = adUnitTypeHandlerProvider = fv.b(adUnitTypeProvider = cv.a(this.adUnitProvider), appComponent.p);
        // This statement is read from the inside out. ub0.a builds requestBuilderProvider from the
        // ad unit, the signal builder, load state, the type handler and sdk info. e80.b wraps that
        // into requestLoaderProvider, and r10.b wraps that into requestLoaderListenerProvider.
        // requestLoaderProvider also feeds loaderImpressionListenerProvider later on.
        requestLoaderListenerProvider = gc1.a(r10.b(requestLoaderProvider = gc1.a(e80.b(requestBuilderProvider = ub0.a(this.adUnitProvider, signalBuilderProvider, loadStateProvider, adUnitTypeHandler, sdkInfoProvider), sdkInfoProvider))));
        // jc1.a(4, 2) matches four a(...) calls and two b(...) calls. The resulting set is
        // combined with interstitialModule into adEventEmitterProvider, which c() returns and
        // which b() passes into the renderer pipeline.
        lc1 adEventListenersBuilder = jc1.a(4, 2);
        adEventListenersBuilder.a(requestInfoListenerProvider);
        adEventListenersBuilder.a(emitterListenerProvider);
        adEventListenersBuilder.a(timingListenerProvider);
        adEventListenersBuilder.b(eventListenersProvider);
        adEventListenersBuilder.b(interstitialListenersProvider);
        adEventListenersBuilder.a(requestLoaderListenerProvider);
        adEventEmitterProvider = gc1.a(mv.b(interstitialModule, adEventListenerSetProvider = adEventListenersBuilder.c()));
        ov sdkInfo = sdkInfoProvider;
        sdkInfoSignalProvider = gc1.a(new fr(sdkInfo));
        // rendererConfigProvider and sessionProvider both feed the b00 selector, together with
        // interstitialModule and appComponent.q. b() reads sessionProvider twice: once for the
        // renderer pipeline and once for lv.a.
        rendererConfigProvider = s90.a(appComponent.a0, appComponent.r, appComponent.M, appComponent.n);
        mc1 session = sessionProvider = gc1.a(yq.p);
        mc1<a6.c_2> selectorTimeSource = appComponent.q;
        s90 rendererConfig = rendererConfigProvider;
        rendererSelectorProvider = gc1.a(new b00(interstitialModule, selectorTimeSource, rendererConfig, session));
        ex requestOptions = requestOptionsProvider = ex.a(requestModule);
        // rendererLoaderProvider takes the selector, the ad id signal, contextProvider, request
        // options and several app-wide providers, so it must follow all of them.
        rendererLoaderProvider = gc1.a(gt0.a(rendererSelectorProvider, appComponent.h, adIdSignalProvider, appComponent.w, contextProvider, requestOptions, appComponent.q, appComponent.I));
        // ic1.a(this) receives this component before the constructor returns. Any field assigned
        // after this line still holds null until its own assignment runs.
        fc1 componentFactory = ic1.a(this);
        componentInstance = (ic1) componentFactory;
        mc1<Context> rtbContext = contextProvider;
        rtbRendererHelperProvider = new ke0(rtbContext, componentFactory, 0);
        dt collectorTask = signalCollectorTaskProvider = dt.a(signalCollectorProvider);
        mc1<rs0> stageMonitor = stageMonitorProvider;
        mc1 rendererExecutor = appComponent.T;
        ke0 rtbHelper = rtbRendererHelperProvider;
        // Each renderer below is built from locals that were copied from fields just before, and
        // those copies must already be set. The RTB renderer uses the stage monitor,
        // appComponent.T, the ke0 helper and the dt over signalCollectorProvider.
        rtbRendererProvider = new v10(stageMonitor, rendererExecutor, rtbHelper, collectorTask);
        mc1<Context> thirdPartyContext = contextProvider;
        gp sdkConfig = appComponent.h;
        ic1 thirdPartyComponent = componentInstance;
        gd0 thirdPartyAdapter = thirdPartyAdapterProvider = new gd0(thirdPartyContext, sdkConfig, thirdPartyComponent, sharedTaskRunner, 1);
        mc1 thirdPartyAdapters = appComponent.b0;
        // The third-party renderer reuses stageMonitor and rendererExecutor from the RTB renderer,
        // and takes the adapter list from appComponent.b0 along with thirdPartyAdapter.
        this.thirdPartyRendererProvider = new pg0<>(stageMonitor, rendererExecutor, thirdPartyAdapters, thirdPartyAdapter);
        firstPartyConfigProvider = gc1.a(a0.e_2.v);
        tw firstPartyOptions = firstPartyOptionsProvider = tw.d(appComponent.j0);
        // firstPartyLoaderProvider needs firstPartyConfigProvider and firstPartyOptions from the
        // two lines above, plus adRequestProvider and several app-wide providers.
        mc1 firstPartyLoader = firstPartyLoaderProvider = gc1.a(h70.a(contextProvider, appComponent.I, firstPartyConfigProvider, appComponent.h, appComponent.J, this.adRequestProvider, firstPartyOptions));
        mc1<Context> rendererContext = contextProvider;
        gp firstPartySdkConfig = appComponent.h;
        dx firstPartyParams = requestParamsProvider;
        mc1<Executor> uiExecutor = appComponent.o;
        ic1 rendererComponent = componentInstance;
        this.firstPartyRendererProvider = new ee0(rendererContext, firstPartySdkConfig, firstPartyParams, uiExecutor, rendererComponent, firstPartyLoader);
        // The custom renderer pairs the ah0 built from adapterModule with a j30 helper over
        // rendererContext and rendererComponent. The custom tabs renderer reuses uiExecutor and
        // takes appComponent.Z.
        ah0 customAdapter = customAdapterProvider = new ah0(adapterModule, 0);
        j30 customHelper = this.customRendererHelperProvider = new j30(rendererContext, rendererComponent, 2);
        mc1<rs0> customStageMonitor = stageMonitorProvider;
        mc1<ly0> customExecutor = appComponent.T;
        customRendererProvider = new z70(customStageMonitor, customExecutor, customAdapter, customHelper, 1);
        mc1<gq0> customTabsFlags = appComponent.Z;
        this.customTabsRendererProvider = new s90(rendererContext, uiExecutor, rendererComponent, customTabsFlags, 1);
        this.recursiveRequestProvider = new gx(requestModule);
        this.recursiveAdapterProvider = new gp(adapterModule, 2);
        // The recursive renderer combines appComponent.H with the gx over requestModule, the gp
        // over adapterModule and the zo over interstitialModule.
        zo recursiveListener = this.recursiveListenerProvider = zo.b(interstitialModule);
        ic1 recursiveDispatcher = appComponent.H;
        gx recursiveRequest = this.recursiveRequestProvider;
        gp recursiveAdapter = this.recursiveAdapterProvider;
        this.recursiveRendererProvider = new jf0(recursiveDispatcher, recursiveRequest, recursiveAdapter, recursiveListener);
        // The renderer map has six entries, matching the argument to c2.e_2.o. Its keys are
        // strings, kept in insertion order by LinkedHashMap. As with the stage map, each
        // requireNonNull makes construction fail if a renderer provider is still null.
        AbstractMap rendererProviders = new LinkedHashMap<>(c2.e_2.o(6));
        v10 rtbRenderer = rtbRendererProvider;
        Objects.requireNonNull(rtbRenderer, "provider");
        rendererProviders.put("RtbRendererInterstitial", rtbRenderer);
        pg0 thirdPartyRenderer = this.thirdPartyRendererProvider;
        Objects.requireNonNull(thirdPartyRenderer, "provider");
        rendererProviders.put("ThirdPartyRenderer", thirdPartyRenderer);
        ee0 firstPartyRenderer = this.firstPartyRendererProvider;
        Objects.requireNonNull(firstPartyRenderer, "provider");
        rendererProviders.put("FirstPartyRenderer", firstPartyRenderer);
        z70 customRenderer = customRendererProvider;
        Objects.requireNonNull(customRenderer, "provider");
        rendererProviders.put("CustomRenderer", customRenderer);
        s90 customTabsRenderer = this.customTabsRendererProvider;
        Objects.requireNonNull(customTabsRenderer, "provider");
        rendererProviders.put("CustomTabsRenderer", customTabsRenderer);
        jf0 recursiveRenderer = this.recursiveRendererProvider;
        Objects.requireNonNull(recursiveRenderer, "provider");
        rendererProviders.put("RecursiveRenderer", recursiveRenderer);
        // The renderer map is wrapped by tu.b and then gc1.a into rendererRegistryProvider, and
        // b() reads that field for the renderer pipeline.
        rendererRegistryProvider = gc1.a(tu.b(this.rendererMapProvider = new hc1<>(rendererProviders, null)));
        this.emitterReloadListenerProvider = gc1.a(gt.b(this.eventEmitterProvider));
        // jc1.a(1, 0) matches the single a(...) call that adds the reload listener derived from
        // eventEmitterProvider. b() reads the resulting reloadEmitterProvider.
        lc1 reloadListenersBuilder = jc1.a(1, 0);
        reloadListenersBuilder.a(this.emitterReloadListenerProvider);
        this.reloadEmitterProvider = gc1.a(ey.d(reloadListenerSetProvider = reloadListenersBuilder.c()));
        // adSettingsLoaderProvider is used twice: here in settingsTask for networkSignalProvider,
        // and in b(), where it is passed through gc1.b to the la0 settings manager.
        adSettingsLoaderProvider = bb0.a(appComponent.g, appComponent.o, appComponent.c0, appComponent.d0, appComponent.e0);
        yt settingsTask = settingsTaskProvider = yt.a(contextSettingsProvider = tu.a(contextProvider), adSettingsLoaderProvider);
        dx networkParams = requestParamsProvider;
        mc1<ScheduledExecutorService> scheduler = appComponent.m;
        mc1<ob0> loadState = loadStateProvider;
        networkSignalProvider = new jx(networkParams, settingsTask, scheduler, loadState);
        // These click listener providers are each read once in b(), where they go into the
        // seven-slot click listener list.
        this.emitterClickListenerProvider = gc1.a(wv.b(this.eventEmitterProvider));
        // clickHandlerProvider is created inline from the ad unit, request params, appComponent.h,
        // sdk info and appComponent.D. It is then wrapped with clickModule into
        // clickHandlerListenerProvider.
        clickHandlerListenerProvider = gc1.a(ls.a(clickModule, clickHandlerProvider = gc1.a(jw.a(this.adUnitProvider, requestParamsProvider, appComponent.h, sdkInfoProvider, appComponent.D))));
        trackingClickListenerProvider = gc1.a(xt.a(trackingProvider, this.timingProvider));
        clickReporterListenerProvider = gc1.a(j50.a(clickReporterProvider = j30.a(this.adUnitProvider, appComponent.E)));
        // The remaining listener providers follow three patterns: eventModule paired with
        // eventDispatcherProvider, interstitialModule on its own, and delegateModule paired with
        // adIdProvider.
        eventClickListenersProvider = l10.b(eventModule, this.eventDispatcherProvider);
        interstitialClickListenersProvider = qh.a(interstitialModule);
        delegateClickListenerProvider = mv.a(delegateModule, adIdProvider);
        eventAdListenersProvider = k10.b(eventModule, this.eventDispatcherProvider);
        interstitialAdListenersProvider = dt.b(interstitialModule);
        mc1 defaultListener = defaultListenerProvider = gc1.a(kv.l);
        defaultListenerSetProvider = new bv(defaultListener, 1);
        delegateOpenListenerProvider = pv.c(delegateModule, adIdProvider);
        emitterOpenListenerProvider = gc1.a(vv.c(this.eventEmitterProvider));
        mc1<t80> openDispatcher = this.eventDispatcherProvider;
        eventOpenListenersProvider = new hx(eventModule, openDispatcher);
        interstitialOpenListenersProvider = m60.c(interstitialModule);
        interstitialCloseListenersProvider = cx.b(interstitialModule);
        delegateCloseListenerProvider = nv.b(delegateModule, adIdProvider);
        emitterCloseListenerProvider = gc1.a(uv.c(this.eventEmitterProvider));
        eventCloseListenersProvider = bw.b(eventModule, this.eventDispatcherProvider);
        interstitialShowListenersProvider = du.b(interstitialModule);
        interstitialHideListenersProvider = nq.a(interstitialModule);
        delegateImpressionListenerProvider = gc1.a(ov.c(delegateModule, adIdProvider));
        emitterImpressionListenerProvider = gc1.a(xv.a(this.eventEmitterProvider));
        trackingImpressionListenerProvider = gc1.a(mh.a(trackingProvider, this.timingProvider));
        mc1<t80> impressionDispatcher = this.eventDispatcherProvider;
        eventImpressionListenersProvider = new bf0(eventModule, impressionDispatcher);
        interstitialImpressionListenersProvider = yz.b(interstitialModule);
        interstitialLeaveListenersProvider = cu.b(interstitialModule);
        loaderImpressionListenerProvider = gc1.a(e30.a(requestLoaderProvider));
        mc1<t80> errorDispatcher = this.eventDispatcherProvider;
        this.eventErrorListenersProvider = new s80(errorDispatcher);
        interstitialErrorListenersProvider = ex.b(interstitialModule);
        // jc1.a(0, 2) matches the two b(...) calls. The error set is built only from listener
        // collections, and uq.a turns it into errorEmitterProvider.
        lc1 errorListenersBuilder = jc1.a(0, 2);
        errorListenersBuilder.b(this.eventErrorListenersProvider);
        errorListenersBuilder.b(interstitialErrorListenersProvider);
        errorEmitterProvider = gc1.a(uq.a(errorListenerSetProvider = errorListenersBuilder.c()));
        interstitialVideoListenersProvider = oy.a(interstitialModule);
        emptyListenersProvider = new a00();
        this.interstitialRewardListenersProvider = new wz(interstitialModule);
        this.interstitialMetadataListenersProvider = lu.a(interstitialModule);
        // jc1.a(0, 1) matches the one b(...) call that adds the interstitial metadata listeners
        // before au.a wraps the set.
        lc1 metadataListenersBuilder = jc1.a(0, 1);
        metadataListenersBuilder.b(this.interstitialMetadataListenersProvider);
        metadataEmitterProvider = gc1.a(au.a(metadataListenerSetProvider = metadataListenersBuilder.c()));
        interstitialAppEventListenersProvider = yo.a(interstitialModule);
        interstitialPauseListenersProvider = tw.e(interstitialModule);
    }

    /**
     * Assembles a gv<c10> on every call, from values read out of the provider fields and from
     * objects constructed here directly. The ad format string "interstitial" is passed to four
     * different sources. The result comes from lv.a over twelve parts: a load task, params, the
     * stage monitor, signal config, the renderer pipeline, the reload emitter, loadModule, a
     * settings manager, the signal builder, an executor, a ga0 network/click part and the session.
     */
    @Override
    public final gv<c10> b() {
        Context context = getContext();
        // The version and the Context returned by getContext() both come from appComponent.b_4,
        // which is read again for each use in this method.
        nj sdkVersion = gp.a(appComponent.b_4);
        rq0 requestParams = dx.b(requestModule);
        // tc0.a() is called separately at each site in this method instead of reusing one local.
        // Each source or task receives whatever that call returns.
        ly0 loadExecutor = tc0.a();
        v90 loadTask = new v90(context, sdkVersion, requestParams, loadExecutor);
        rq0 pipelineParams = dx.b(requestModule);
        rs0 stageMonitor = stageMonitorProvider.get();
        rh measurementHandle = mp.A(appComponent);
        // The name "setAppMeasurementNPA" is passed to iw0.b together with a jr over the mp.A
        // handle. This, plus the five signal listeners on the next lines, goes into the cr signal
        // config.
        iw0 npaSetters = iw0.b("setAppMeasurementNPA", new jr(measurementHandle));
        Context appContext = contextProvider.get();
        lr contextListener = new lr(appContext);
        gq0 flags = appComponent.Z.get();
        kr flagsListener = new kr(flags);
        er sdkInfoListener = sdkInfoSignalProvider.get();
        g5.w0_2 sdkInfo = ov.a(appComponent.R.get());
        ir sdkInfoObserver = new ir(sdkInfo);
        Context listenerContext = getContext();
        // The five listeners are built from the app context, flags, sdk info (twice, in two forms)
        // and a fresh getContext() result.
        iw0 signalListeners = iw0.a(contextListener, flagsListener, sdkInfoListener, sdkInfoObserver, new hr(listenerContext));
        cr signalConfig = new cr(npaSetters, signalListeners);
        // The renderer pipeline takes nine inputs, mostly from provider fields set in the
        // constructor, including rendererRegistryProvider and adEventEmitterProvider.
        qf0 rendererPipeline = q10.a(stageMonitorProvider.get(), rendererSelectorProvider.get(), adEventEmitterProvider.get(), rendererLoaderProvider.get(), appComponent.L.get(), rendererRegistryProvider.get(), tc0.a(), appComponent.m.get(), sessionProvider.get());
        nz reloadEmitter = this.reloadEmitterProvider.get();
        qq0 loadConfig = this.loadModule;
        ly0 settingsExecutor = tc0.a();
        Context settingsContext = p10.a(appComponent.b_4);
        ea0 settingsStore = new ea0(settingsContext);
        // gc1.b is given adSettingsLoaderProvider itself rather than its get() result, so la0
        // receives a wrapper around the provider. packageFutureProvider is handed over the same
        // way below.
        bc1 settingsLoader = gc1.b(adSettingsLoaderProvider);
        la0 settingsManager = new la0(settingsExecutor, settingsStore, settingsLoader);
        rs0 signalStageMonitor = stageMonitorProvider.get();
        nj signalSdkVersion = gp.a(appComponent.b_4);
        ApplicationInfo applicationInfo = tw.c(contextProvider.get());
        // A null package name makes requireNonNull throw a NullPointerException with this message
        // before the signal builder is built.
        String packageName = getContext().getPackageName();
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> configKeys = i0_2.b();
        PackageInfo packageInfo = packageInfoProvider.get();
        bc1 packageFuture = gc1.b(packageFutureProvider);
        ov.a(appComponent.R.get());
        String requestId = this.requestIdProvider.get();
        ly0 signalExecutor = tc0.a();
        String adId = wv.a(adIdProvider.get());
        String appIdentifier = appComponent.w.get();
        tv adIdInfo = adIdProvider.get();
        cr0 requestInfo = requestInfoProvider.get();
        rq0 adIdParams = dx.b(requestModule);
        // The ad id string is derived by wv.a from the tv returned by adIdProvider. The same
        // provider is read again for adIdInfo on the next line, so the xj0 gets both forms.
        xj0 adIdSignal = new xj0(adId, appIdentifier, adIdInfo, requestInfo, adIdParams);
        hk0<qm0> signalCache = appComponent.V.get();
        rq0 cacheParams = dx.b(requestModule);
        Context cacheContext = getContext();
        ui sdkSettings = appComponent.R.get();
        fj0 cacheSignal = new fj0(signalCache, cacheParams, cacheContext, sdkSettings);
        rq0 paramsForSignal = dx.b(requestModule);
        bj0 paramsSignal = new bj0(paramsForSignal);
        ly0 formatExecutor = appComponent.T.get();
        Context formatContext = getContext();
        // formatHolder and adFormat are two separate ww0 objects, each holding "interstitial".
        ww0 formatHolder = new ww0<>("interstitial");
        il0 formatSignal = new il0(formatExecutor, formatContext, formatHolder);
        ly0 deviceExecutor = appComponent.T.get();
        r70 deviceInfo = appComponent.s.get();
        v80 deviceState = appComponent.D.get();
        nj0 deviceSettings = appComponent.W.get();
        mj0 deviceSignal = new mj0(deviceExecutor, deviceInfo, deviceState, deviceSettings);
        contextProvider.get();
        ly0 staticExecutor = tc0.a();
        qk0 staticSignal = new qk0(staticExecutor);
        // The array has 22 slots, and indices 0 through 21 are each set exactly once below. Slots
        // 9 and 11 take app-wide objects from appComponent.V and appComponent.Y, and the rest are
        // new objects.
        nm0[] signalSources = new nm0[22];
        ww0 adFormat = new ww0<>("interstitial");
        signalSources[0] = new kj0(adFormat);
        ly0 extrasExecutor = tc0.a();
        Bundle requestExtras = requestModule.c;
        signalSources[1] = new nl0(extrasExecutor, requestExtras);
        Context screenContext = getContext();
        ly0 screenExecutor = tc0.a();
        signalSources[2] = new nk0(screenContext, screenExecutor);
        ApplicationInfo appInfo = tw.c(contextProvider.get());
        PackageInfo appPackageInfo = packageInfoProvider.get();
        signalSources[3] = new ml0(appInfo, appPackageInfo);
        qp0 config = this.configModule;
        signalSources[4] = new hm0(config);
        ly0 versionExecutor = tc0.a();
        rq0 versionParams = dx.b(requestModule);
        nj versionInfo = gp.a(appComponent.b_4);
        signalSources[5] = new tj0(versionExecutor, versionParams, versionInfo);
        ly0 localeExecutor = tc0.a();
        Context localeContext = getContext();
        signalSources[6] = new ak0(localeExecutor, localeContext);
        my0<String> loaderFuture = loaderFutureProvider.get();
        ly0 loaderExecutor = tc0.a();
        signalSources[7] = new dj0(loaderFuture, loaderExecutor);
        ly0 environmentExecutor = tc0.a();
        Context environmentContext = getContext();
        nj environmentVersion = gp.a(appComponent.b_4);
        signalSources[8] = new dm0(environmentExecutor, environmentContext, environmentVersion);
        signalSources[9] = appComponent.V.get();
        ly0 displayExecutor = tc0.a();
        Context displayContext = getContext();
        signalSources[10] = new um0(displayExecutor, displayContext);
        signalSources[11] = appComponent.Y.get();
        ly0 emptyExecutor = tc0.a();
        signalSources[12] = new zk0(emptyExecutor);
        vh storage = appComponent.E.get();
        ly0 storageExecutor = tc0.a();
        Context storageContext = getContext();
        signalSources[13] = new am0(storage, storageExecutor, storageContext);
        ly0 timeExecutor = tc0.a();
        signalSources[14] = new tk0(timeExecutor);
        ly0 flagsExecutor = tc0.a();
        gq0 signalFlags = appComponent.Z.get();
        signalSources[15] = new cl0(flagsExecutor, signalFlags);
        ly0 settingsSignalExecutor = tc0.a();
        ui signalSettings = appComponent.R.get();
        signalSources[16] = new uj0(settingsSignalExecutor, signalSettings);
        ly0 collectorExecutor = tc0.a();
        ScheduledExecutorService scheduler = appComponent.m.get();
        fh0 collectorSource = appComponent.u.get();
        Context collectorContext = contextProvider.get();
        rq0 collectorParams = dx.b(requestModule);
        eh0 signalCollector = signalCollectorProvider.get();
        // The collector source receives the literal "interstitial" together with the scheduler,
        // appComponent.u, the context, request params and the shared eh0 from
        // signalCollectorProvider.
        signalSources[17] = new vl0(collectorExecutor, scheduler, "interstitial", collectorSource, collectorContext, collectorParams, signalCollector);
        ly0 networkExecutor = tc0.a();
        Context networkContext = getContext();
        signalSources[18] = new im0(networkExecutor, networkContext);
        vo0 options = this.optionsModule;
        signalSources[19] = new gk0(options);
        String requestIdValue = this.requestIdProvider.get();
        String slotId = slotIdProvider.get();
        signalSources[20] = new rl0(requestIdValue, slotId);
        ly0 adapterExecutor = tc0.a();
        s70 adapterInfo = appComponent.F.get();
        rq0 adapterParams = dx.b(requestModule);
        signalSources[21] = new lk0(adapterExecutor, adapterInfo, adapterParams, "interstitial");
        // hw0.u is given the six named sources followed by the 22-element array, 28 in all, the
        // same count as the signal source set built in the constructor. The mm0 then pairs this
        // list with signalExecutor.
        hw0 signalSourceList = hw0.u(adIdSignal, cacheSignal, paramsSignal, formatSignal, deviceSignal, staticSignal, signalSources);
        mm0 signalCollection = new mm0<>(signalExecutor, signalSourceList);
        // The uw signal builder takes plain values, such as the package name, configKeys,
        // PackageInfo and the request id, along with the packageFuture wrapper and the signal
        // collection.
        uw signalBuilder = new uw(signalStageMonitor, signalSdkVersion, applicationInfo, packageName, configKeys, packageInfo, packageFuture, requestId, signalCollection);
        ly0 resultExecutor = tc0.a();
        // The name "Network" is paired with networkSignalProvider itself, not with its get()
        // result.
        iw0 networkSignals = iw0.b("Network", networkSignalProvider);
        ly0 clickExecutor = tc0.a();
        // hw0.A(7) is sized for the seven additions that follow: five s(...) calls with single
        // listeners and two D(...) calls with the zz results from the event dispatcher and
        // interstitialModule. K() then builds the list that the uy dispatcher wraps.
        kw0 clickListeners = hw0.A(7);
        clickListeners.s(rv.a(adIdProvider.get()));
        clickListeners.s(emitterClickListenerProvider.get());
        clickListeners.s(clickHandlerListenerProvider.get());
        clickListeners.s(trackingClickListenerProvider.get());
        clickListeners.D(zz.a(eventDispatcherProvider.get(), tc0.a()));
        clickListeners.D(zz.b(interstitialModule));
        clickListeners.s(clickReporterListenerProvider.get());
        hw0 clickListenerList = clickListeners.K();
        uy clickDispatcher = new uy(clickListenerList);
        // ga0 groups the network signals, a click executor and the click dispatcher, and the
        // session is read again from the same sessionProvider that fed the renderer pipeline.
        return lv.a(loadTask, pipelineParams, stageMonitor, signalConfig, rendererPipeline, reloadEmitter, loadConfig, settingsManager, signalBuilder, resultExecutor, new ga0(networkSignals, clickExecutor, clickDispatcher), sessionProvider.get());
    }

    /**
     * Returns the Context derived by p10.a from appComponent.b_4 on each call. b() calls this many
     * times instead of keeping one value.
     */
    public final Context getContext() {
        return p10.a(appComponent.b_4);
    }

    @Override
    public final d10 a(bz adRequest, cr signalConfig) {
        return new gq(this, adRequest, signalConfig);
    }

    @Override
    public final kx c() {
        return adEventEmitterProvider.get();
    }
}
