/*
 * Builds the object graph for loading and showing an app-open ad. The constructor wires factories
 * and Source objects into one another, and adLoader assembles an AdLoader from them on each call.
 * Every field from adRequestFactory onward is assigned in the constructor. Each value is assigned
 * before a later factory reads it, so the constructor must finish before any overridden method
 * runs. App-wide inputs such as the clock, executors, SDK info, consent state and stored signals
 * come from appComponent. Request-specific inputs come from requestModule, adStateModule,
 * listenerModule and the callback modules. adLoader resolves the stored sources with get() and
 * builds many signal, init and listener objects directly, with the ad format fixed to
 * "app_open_ad".
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.loader.LoadConfig;
import app.registry.RendererRegistryFactory;
import app.render.RendererStageFactory;
import app.sdk.SdkVersion;
import app.time.Clock;
import app.util.Capacity;
import app.util.SharedSources;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The modules passed in and every derived factory or source are public fields, so code holding
 * this instance can reach them. One such holder is the AppOpenRendererComponent created in
 * rendererComponent.
 */
public final class AdComponent extends BaseComponent {
    /**
     * Supplies the shared app-wide sources read throughout, including application, sdkInfo, clock,
     * executors, config, consent state, storage, cached signals and device signals.
     */
    public final AppComponent appComponent;
    public final RequestModule requestModule;
    public final SettingsModule settingsModule;
    public final EventModule eventModule;
    public final ClientInfo clientInfo;
    public final DeviceInfo deviceInfo;
    public final CallbackModule callbackModule;
    public final ListenerModule listenerModule;
    public final AdStateModule adStateModule;
    /**
     * The fields from here on are not final and are set inside the constructor. Each is null until
     * its assignment line runs, so moving a factory above the line that assigns one of its inputs
     * would hand it null.
     */
    public AdRequestFactory adRequestFactory;
    public SdkInfoFactory sdkInfoFactory;
    public Source<RequestTracker> requestTracker;
    public TrackerListenerFactory trackerListeners;
    public AdRequestBindingFactory adRequestBinding;
    public Source<String> adUnitId;
    public Source<AdConfiguration> adConfiguration;
    public InstanceSource clientInfoInstance;
    public Source<ConfigurationHolder> configurationHolder;
    public Source<ListenerEntry<AdEventListener>> configurationListener;
    public Source<EventLogger> eventLogger;
    public Source<EventLogReporter> eventLogReporter;
    public Source<StageTracker> stageTracker;
    public Source<StageMonitor> stageMonitor;
    public Source<ListenerEntry<AdEventListener>> stageListener;
    public Source<ClientSettings> clientSettings;
    public ListenerForwarder listenerForwarder;
    public AdStateListenerFactory adStateListener;
    public Source<Stage> signalsStage;
    public Source<Stage> rendererStage;
    public MapSource stageMap;
    public StageFactory stageFactory;
    public Source<Set<ListenerEntry<StageListener>>> stageListeners;
    public SetSource eventLogSinks;
    public Source<EventLogPublisher> eventLogPublisher;
    public SetSource stageSinks;
    public Source<StageReporter> stageReporter;
    public Source<ListenerEntry<StageListener>> eventStageListener;
    public StageMonitorFactory listenerStageForwarder;
    public Source<TimingTracker> timingTracker;
    public BindingFactory timingFactory;
    public Source<ListenerEntry<StageListener>> timingStageListener;
    public SetSource allStageListeners;
    public DispatcherFactory stageDispatcherFactory;
    public Source<StageDispatcher> stageDispatcher;
    public Source<Context> contextSource;
    public AppInfoFactory applicationInfoFactory;
    public Source<PackageInfo> packageInfo;
    public Source<PendingValue<String>> pendingLabel;
    public SdkVersionFactory sdkVersionFactory;
    public RequestConfigFactory requestConfigFactory;
    public Source<IdInfo> idInfo;
    public Source<AdIdClient> adIdClient;
    public AdIdClientFactory adIdClientFactory;
    public AdIdSignalFactory adIdSignalFactory;
    public CachedSignalFactory cachedSignalFactory;
    public RequestSignalFactory requestSignalFactory;
    public SetSource browserSources;
    public BrowserSignalFactory browserSignalFactory;
    public StateSignalFactory stateSignalFactory;
    public PendingStringFactory contextSignalFactory;
    public BindingFactory browserSetFactory;
    public RequestInfoFactory requestInfoFactory;
    public RequestInfoSignalFactory requestInfoSignalFactory;
    public AdRequestSignalFactory adRequestSignalFactory;
    public PackageSignalFactory packageSignalFactory;
    public ContextModuleFactory clientSignalFactory;
    public TimeSignalFactory timeSignalFactory;
    public AdRequestDetailsFactory adRequestDetailsFactory;
    public Source<PendingValue<String>> runnerResult;
    public CollectorFactory runnerSignalFactory;
    public TimedSignalFactory timedSignalFactory;
    public StageFactory adRequestSettingsFactory;
    public SignalDefaultsFactory signalDefaultsFactory;
    public MediaSignalFactory mediaSignalFactory;
    public AppInfoFactory staticSignalFactory;
    public ConsentSignalFactory consentSignalFactory;
    public SdkInfoSignalFactory sdkInfoSignalFactory;
    public Source<NetworkStateCache> networkStateCache;
    public NetworkSignalFactory networkSignalFactory;
    public ClientSettingsFactory adRequestParamsSignalFactory;
    public InstanceSource deviceInfoInstance;
    public DeviceSignalFactory deviceSignalFactory;
    public Source<String> formatName;
    public AdUnitSignalFactory adUnitSignalFactory;
    public FormatSignalFactory formatSignalFactory;
    public SetSource signalFactories;
    public CollectorFactory signalCollectorFactory;
    public RequestEnvironmentFactory requestEnvironmentFactory;
    public AdapterInfoFactory adapterInfoFactory;
    public StageFactory adapterFactory;
    public RequestBuilderFactory requestBuilderFactory;
    public Source<RequestBuilder> requestBuilder;
    public Source<ListenerEntry<AdEventListener>> requestBuilderListener;
    public SetSource adEventListeners;
    public Source<AdEventDispatcher> eventDispatcher;
    public Source<VersionInitTask> versionInitTask;
    public StorageFactory storageFactory;
    public Source<LoadSession> loadSession;
    public Source<AdCacheManager> adCacheManager;
    public RequestExtrasFactory requestExtrasFactory;
    public Source<Preloader> preloader;
    public InstanceSource selfInstance;
    public Source<RendererRegistry> rendererRegistry;
    public AppInfoFactory renderConfigFactory;
    public Source<WebViews> webViews;
    public AppOpenRendererFactory appOpenRendererFactory;
    public MapSource rendererMap;
    public Source<RendererSelector<RenderedAd>> rendererSelector;
    public Source<ListenerEntry<RenderListener>> renderListener;
    public SetSource renderListeners;
    public Source<RenderDispatcher> renderDispatcher;
    public CacheFactory cacheFactory;
    public RendererSelectorFactory contextCacheFactory;
    public CacheStoreFactory cacheStoreFactory;
    public NetworkFetcherFactory networkFetcherFactory;
    public Source<ListenerEntry<ImpressionListener>> configImpressionListener;
    public Source<ImpressionTracker> impressionTracker;
    public Source<ListenerEntry<ImpressionListener>> callbackImpressionListener;
    public Source<ListenerEntry<ImpressionListener>> stageImpressionListener;
    public MediaImpressionFactory mediaImpressionFactory;
    public Source<ListenerEntry<ImpressionListener>> mediaImpressionListener;
    public ListenerClickFactory listenerClickFactory;
    public StateClickFactory stateClickFactory;
    public TrackerFactory callbackClickFactory;
    public ListenerOpenFactory listenerOpenFactory;
    public StateOpenFactory stateOpenFactory;
    public AdRequestFactory callbackOpenFactory;
    public Source<ListenerEntry<OpenListener>> configOpenListener;
    public ListenerCloseFactory listenerCloseFactory;
    public DispatcherFactory stateCloseFactory;
    public SdkInfoFactory callbackCloseFactory;
    public Source<ListenerEntry<CloseListener>> configCloseListener;
    public ListenerShowFactory listenerShowFactory;
    public AdRequestBindingFactory stateShowFactory;
    public RequestInfoFactory stateShowRecorderFactory;
    public RequestSignalFactory stateShowTrackerFactory;
    public Source<ListenerEntry<ShowListener>> callbackShowListener;
    public Source<ListenerEntry<ShowListener>> configShowListener;
    public Source<ListenerEntry<ShowListener>> stageShowListener;
    public ListenerFailureFactory listenerFailureFactory;
    public SignalDefaultsFactory stateFailureFactory;
    public StateResultFactory stateResultFactory;
    public Source<ListenerEntry<ShowListener>> requestShowListener;
    public RequestConfigFactory stateVisibilityFactory;
    public ClientSettingsListenerSet clientSettingsListeners;
    public RequestExtrasFactory adStateListeners;
    public SetSource lifecycleListeners;
    public Source<LifecycleDispatcher> lifecycleDispatcher;
    public StateReporterFactory stateReporterFactory;
    public DefaultReporterFactory defaultReporterFactory;
    public StateWatcherFactory stateWatcherFactory;
    public StateMetricsFactory stateMetricsSet;
    public SetSource metricsListeners;
    public Source<MetricsDispatcher> metricsDispatcher;
    public StateErrorFactory stateErrorFactory;
    public AppInfoFactory stateInfoFactory;

    /**
     * The parameters are stored first because the factories below read them through the fields.
     * loadConfig goes only to TrackerListenerFactory and secondaryCallbackModule only to the
     * callback impression listener, so neither is kept in a field. clientInfo and deviceInfo may
     * be null, since both are wrapped with InstanceSource.ofNullable.
     */
    public AdComponent(AppComponent appComponent, CallbackModule callbackModule, LoadConfig loadConfig, CallbackModule secondaryCallbackModule, ListenerModule listenerModule, AdStateModule adStateModule, RequestModule requestModule, SettingsModule settingsModule, EventModule eventModule, ClientInfo clientInfo, DeviceInfo deviceInfo) {
        super();
        this.appComponent = appComponent;
        this.requestModule = requestModule;
        this.settingsModule = settingsModule;
        this.eventModule = eventModule;
        this.clientInfo = clientInfo;
        this.deviceInfo = deviceInfo;
        this.callbackModule = callbackModule;
        this.listenerModule = listenerModule;
        this.adStateModule = adStateModule;
        // adRequestFactory combines settingsModule with the application and is passed to many
        // later factories, so it is assigned before all of them.
        this.adRequestFactory = AdRequestFactory.forSettings(settingsModule, appComponent.application);
        // This chained assignment stores sdkInfoFactory and keeps a local copy for the
        // TrackerFactory two lines down. The pattern of assigning a field inside an expression and
        // reusing the result recurs through the whole constructor.
        SdkInfoFactory sdkInfoBinding = this.sdkInfoFactory = SdkInfoFactory.forSettings(settingsModule, appComponent.sdkInfo);
        AdRequestFactory adRequest = this.adRequestFactory;
        // requestTracker is assigned inside the argument list. The same source feeds
        // trackerListeners here, AdIdSignalFactory further down, and the AdIdSignalSource built in
        // adLoader.
        trackerListeners = TrackerListenerFactory.create(loadConfig, requestTracker = Sources.cached(new TrackerFactory(adRequest, sdkInfoBinding)));
        this.adRequestBinding = AdRequestBindingFactory.forAdRequest(this.adRequestFactory);
        // The adUnitSource local and the adUnitId field are the same object. It is reused for
        // adConfiguration, stageTracker, the request environment and the ad unit signal.
        Source adUnitSource = adUnitId = Sources.cached(ListenerModule.AD_UNIT_SOURCE);
        // adConfiguration reads adRequestBinding from the line above and adUnitId, so both must
        // already be set. It later feeds configurationHolder, the stage factory and the WebViews
        // source.
        this.adConfiguration = Sources.cached(AdConfigurationFactory.create(appComponent.application, this.adRequestBinding, appComponent.config, DefaultSources.CONFIG_SOURCE, adUnitSource));
        InstanceHolder holder;
        // The holder returned for a possibly null clientInfo is kept twice: as the InstanceHolder
        // given to ConfigurationFactory.holder, and cast as clientInfoInstance. Both names refer
        // to the same object.
        InstanceHolder clientInfoHolder = holder = InstanceSource.ofNullable(clientInfo);
        clientInfoInstance = (InstanceSource) holder;
        // configurationHolder is assigned inside this call. It is reused by the render listener
        // and by the configuration-based impression, open, close and show listeners.
        configurationListener = Sources.cached(ListenerSources.configurationListener(this.configurationHolder = Sources.cached(ConfigurationFactory.holder(this.adConfiguration, clientInfoHolder))));
        Source<EventLog> eventLogSource = appComponent.eventLog;
        SdkInfoFactory sdkInfo = this.sdkInfoFactory;
        // eventLogger is created inside the argument and wrapped before eventLogReporter, and both
        // read appComponent.eventLog. The reporter is shared by stageListener and the stage
        // impression and stage show listeners.
        eventLogReporter = Sources.cached(EventLogReporterFactory.create(this.eventLogger = Sources.cached(new EventLoggerFactory(eventLogSource, sdkInfo)), appComponent.eventLog));
        // stageTracker, built from adUnitId, is nested inside stageMonitor, which also takes the
        // main executor and sdkInfoFactory. stageTracker is reused by stageReporter and
        // stageMonitor by the stage impression and show listeners.
        Source monitorSource = stageMonitor = Sources.cached(StageMonitorFactory.create(stageTracker = Sources.cached(StageTrackerFactory.create(adUnitId)), appComponent.mainExecutor, this.sdkInfoFactory));
        stageListener = Sources.cached(StageListenerFactory.create(eventLogReporter, monitorSource));
        // clientSettings combines the app's client settings with its flags. It is read by both
        // forwarders and by the click, open, close, show, failure and lifecycle listener
        // factories, and adLoader passes its value to the impression listeners.
        Source settingsSource = this.clientSettings = Sources.cached(ClientSettingsFactory.create(appComponent.clientSettings, appComponent.flags));
        listenerForwarder = new ListenerForwarder(listenerModule, settingsSource);
        adStateListener = AdStateListenerFactory.forAdState(adStateModule);
        signalsStage = Sources.cached(SignalsStageFactory.INSTANCE);
        rendererStage = Sources.cached(RendererStageFactory.INSTANCE);
        int mapMarker = MapSource.MARKER;
        // The stage map keeps insertion order, SIGNALS then RENDERER. Capacity.forSize receives 2,
        // the number of put calls that follow.
        AbstractMap stages = new LinkedHashMap<>(Capacity.forSize(2));
        StageType signalsType = StageType.SIGNALS;
        Source<Stage> signals = signalsStage;
        // requireNonNull makes construction fail with a NullPointerException labelled "provider"
        // if a stage source were null, instead of storing null in the map.
        Objects.requireNonNull(signals, "provider");
        stages.put(signalsType, signals);
        StageType rendererType = StageType.RENDERER;
        Source<Stage> renderer = rendererStage;
        Objects.requireNonNull(renderer, "provider");
        stages.put(rendererType, renderer);
        // stageMap wraps the two-entry map. StageFactory.forConfiguration combines it with
        // adConfiguration, and the result becomes the stageListeners set source.
        MapSource stageMapSource = stageMap = new MapSource<>(stages, null);
        stageListeners = Sources.cached(StageListenerSetFactory.create(stageFactory = StageFactory.forConfiguration(this.adConfiguration, stageMapSource)));
        // In this constructor the two builder arguments always equal the number of add and addAll
        // calls made on that builder; here that is one add and no addAll. Adding or removing a
        // member means changing the matching count.
        SetSourceBuilder logSinkBuilder = SetSource.builder(1, 0);
        logSinkBuilder.add(CallbackModule.DEFAULT_SOURCE);
        SetSource logSinkSet = eventLogSinks = logSinkBuilder.build();
        Source<EventLogger> logger = this.eventLogger;
        Source<Clock> clock = appComponent.clock;
        // eventLogPublisher takes the logger, the one-member eventLogSinks set and the app clock.
        eventLogPublisher = Sources.cached(new EventLogPublisherFactory(logger, logSinkSet, clock));
        SetSourceBuilder stageSinkBuilder = SetSource.builder(1, 0);
        stageSinkBuilder.add(SharedSources.LISTENER_SOURCE);
        // stageReporter combines the one-member stageSinks set with stageTracker, the same tracker
        // nested inside stageMonitor.
        Source reporterSource = stageReporter = Sources.cached(CollectorFactory.stageReporter(stageSinks = stageSinkBuilder.build(), stageTracker));
        Source<EventLogPublisher> publisher = eventLogPublisher;
        eventStageListener = Sources.cached(new EventStageListenerFactory(publisher, reporterSource));
        Source<ClientSettings> forwarderSettings = this.clientSettings;
        listenerStageForwarder = new StageMonitorFactory(listenerModule, forwarderSettings);
        // timingTracker is created first inside this expression, bound by
        // BindingFactory.forTiming, and then wrapped as a stage listener. The same timingTracker
        // later goes to the request builder factory and the network fetcher factory.
        timingStageListener = Sources.cached(TimingListenerFactory.create(timingFactory = BindingFactory.forTiming(timingTracker = Sources.cached(TimingTrackerFactory.INSTANCE))));
        // Two single listeners and two listener sets are merged in this order: the
        // configuration-based stage listener set, the event-log stage listener, the
        // listener-module forwarder set, and the timing listener.
        SetSourceBuilder stageListenerBuilder = SetSource.builder(2, 2);
        stageListenerBuilder.addAll(stageListeners);
        stageListenerBuilder.add(eventStageListener);
        stageListenerBuilder.addAll(listenerStageForwarder);
        stageListenerBuilder.add(timingStageListener);
        DispatcherFactory dispatcherFactory = stageDispatcherFactory = DispatcherFactory.forListeners(allStageListeners = stageListenerBuilder.build());
        // stageDispatcher is built from appComponent.scheduledExecutor and the dispatcher over the
        // merged listeners. pendingLabel and the request environment depend on it, and adLoader
        // reads it for the loader, the pipeline and the environment.
        stageDispatcher = Sources.cached(StageDispatcherFactory.create(appComponent.scheduledExecutor, dispatcherFactory));
        // contextSource is derived from requestModule and adRequestFactory and assigned inside
        // this line. applicationInfoFactory, packageInfo, pendingLabel, several signal factories,
        // the preloader, webViews and the cache store all read it.
        AppInfoFactory appInfo = applicationInfoFactory = AppInfoFactory.forContext(contextSource = Sources.cached(ContextFactory.create(requestModule, this.adRequestFactory)));
        packageInfo = Sources.cached(PackageInfoFactory.create(contextSource, appInfo));
        // pendingLabel needs both stageDispatcher and contextSource, so it can only be built after
        // the stage dispatcher exists.
        pendingLabel = Sources.cached(PendingStringFactory.create(stageDispatcher, contextSource));
        sdkVersionFactory = SdkVersionFactory.forSettings(settingsModule, appComponent.sdkInfo);
        RequestConfigFactory requestConfig = requestConfigFactory = RequestConfigFactory.forRequest(requestModule);
        // idInfo is built from the clock, sdkInfoFactory and requestConfigFactory. adIdClient is
        // then built from the clock and idInfo, so these three steps must keep this order.
        Source idInfoSource = idInfo = Sources.cached(StageDispatcherFactory.idInfo(appComponent.clock, this.sdkInfoFactory, requestConfig));
        Source adIdSource = Sources.cached(ListenerSources.adIdClient(appComponent.clock, idInfoSource));
        adIdClient = adIdSource;
        // adIdSource and the adIdClient field are the same object. AdIdSignalFactory gets it
        // directly and also through adIdClientFactory, together with the app ID, requestTracker
        // and requestConfigFactory.
        adIdSignalFactory = AdIdSignalFactory.create(adIdClientFactory = new AdIdClientFactory(requestModule, adIdSource), appComponent.appId, adIdSource, requestTracker, requestConfigFactory);
        Source<CachedSignalSource<SignalData>> cachedSignals = appComponent.cachedSignals;
        RequestConfigFactory configFactory = requestConfigFactory;
        AdRequestFactory cachedAdRequest = this.adRequestFactory;
        Source<SdkInfo> sdkInfoSource = appComponent.sdkInfo;
        cachedSignalFactory = new CachedSignalFactory(cachedSignals, configFactory, cachedAdRequest, sdkInfoSource);
        requestSignalFactory = RequestSignalFactory.forRequestConfig(configFactory);
        // browserSources holds only BrowserSources.DEFAULT. That same default is also passed on
        // its own to the network and format signal factories.
        SetSourceBuilder browserBuilder = SetSource.builder(1, 0);
        BrowserFactory defaultBrowser = BrowserSources.DEFAULT;
        browserBuilder.add(defaultBrowser);
        SetSource browserSet = browserSources = browserBuilder.build();
        browserSignalFactory = BrowserSignalFactory.create(appComponent.lightExecutor, this.adRequestFactory, browserSet);
        Source<TaskExecutor> lightExecutor = appComponent.lightExecutor;
        Source<LoaderSettings> loaderSettings = appComponent.loaderSettings;
        Source<AdStateTracker> stateTracker = appComponent.stateTracker;
        Source<SignalCache> signalCache = appComponent.signalCache;
        // StateSignalFactory takes the light executor, loader settings, ad state tracker and
        // signal cache from appComponent. These are the same four inputs adLoader uses for
        // StateSignalSource.
        stateSignalFactory = new StateSignalFactory(lightExecutor, loaderSettings, stateTracker, signalCache);
        contextSignalFactory = PendingStringFactory.forContext(contextSource);
        browserSetFactory = BindingFactory.forBrowsers(browserSources);
        RequestInfoFactory requestInfo = requestInfoFactory = RequestInfoFactory.forRequest(requestModule);
        requestInfoSignalFactory = new RequestInfoSignalFactory(requestInfo);
        adRequestSignalFactory = AdRequestSignalFactory.create(this.adRequestFactory);
        packageSignalFactory = PackageSignalFactory.create(applicationInfoFactory, packageInfo);
        clientSignalFactory = ContextModuleFactory.forClientInfo(clientInfoInstance);
        timeSignalFactory = TimeSignalFactory.create(requestConfigFactory, appComponent.config);
        adRequestDetailsFactory = AdRequestDetailsFactory.create(this.adRequestFactory);
        Source<BackgroundRunner> runner = appComponent.backgroundRunner;
        AdRequestFactory runnerAdRequest = this.adRequestFactory;
        // runnerResult pairs the background runner with adRequestFactory, and
        // CollectorFactory.runnerSignal turns it into a signal factory. adLoader reads the same
        // runnerResult for RunnerSignalSource.
        runnerSignalFactory = CollectorFactory.runnerSignal(runnerResult = Sources.cached(new RunnerResultFactory(runner, runnerAdRequest)));
        timedSignalFactory = TimedSignalFactory.create(this.adRequestFactory, appComponent.config);
        adRequestSettingsFactory = StageFactory.forAdRequest(this.adRequestFactory);
        signalDefaultsFactory = SignalDefaultsFactory.create();
        mediaSignalFactory = MediaSignalFactory.create(appComponent.mediaInfo, this.adRequestFactory);
        // staticSignalFactory comes from AppInfoFactory.empty() and still takes one of the 28
        // slots in the signal set.
        staticSignalFactory = AppInfoFactory.empty();
        Source<ConsentState> consentState = appComponent.consentState;
        consentSignalFactory = new ConsentSignalFactory(consentState);
        sdkInfoSignalFactory = SdkInfoSignalFactory.create(appComponent.sdkInfo);
        // networkStateCache depends on loaderSettings. It is read both by networkSignalFactory and
        // by the NetworkSignalSource built in adLoader.
        Source networkCache = networkStateCache = Sources.cached(NetworkStateCacheFactory.create(appComponent.loaderSettings));
        networkSignalFactory = NetworkSignalFactory.create(appComponent.scheduledExecutor, defaultBrowser, appComponent.networkState, contextSource, requestConfigFactory, networkCache);
        adRequestParamsSignalFactory = ClientSettingsFactory.forAdRequest(this.adRequestFactory);
        InstanceHolder deviceHolder;
        // deviceInfo gets the same null-tolerant treatment as clientInfo. Its holder is stored as
        // deviceInfoInstance and handed to DeviceSignalFactory.
        InstanceHolder deviceInfoHolder = deviceHolder = InstanceSource.ofNullable(deviceInfo);
        deviceInfoInstance = (InstanceSource) deviceHolder;
        deviceSignalFactory = DeviceSignalFactory.create(deviceInfoHolder);
        // formatName wraps the shared FORMAT_NAME_SOURCE and is paired with adUnitId in the ad
        // unit signal.
        Source formatNameSource = formatName = Sources.cached(SharedSources.FORMAT_NAME_SOURCE);
        adUnitSignalFactory = AdUnitSignalFactory.create(adUnitId, formatNameSource);
        formatSignalFactory = FormatSignalFactory.create(appComponent.formatStore, requestConfigFactory, defaultBrowser);
        // Factories of the signals collected for an ad request
        SetSourceBuilder signalBuilder = SetSource.builder(28, 0);
        signalBuilder.add(adIdSignalFactory);
        signalBuilder.add(cachedSignalFactory);
        signalBuilder.add(requestSignalFactory);
        signalBuilder.add(browserSignalFactory);
        signalBuilder.add(stateSignalFactory);
        signalBuilder.add(contextSignalFactory);
        signalBuilder.add(browserSetFactory);
        signalBuilder.add(requestInfoSignalFactory);
        signalBuilder.add(adRequestSignalFactory);
        signalBuilder.add(packageSignalFactory);
        signalBuilder.add(clientSignalFactory);
        signalBuilder.add(timeSignalFactory);
        signalBuilder.add(adRequestDetailsFactory);
        signalBuilder.add(runnerSignalFactory);
        signalBuilder.add(timedSignalFactory);
        signalBuilder.add(appComponent.cachedSignals);
        signalBuilder.add(adRequestSettingsFactory);
        signalBuilder.add(appComponent.deviceSignals);
        signalBuilder.add(signalDefaultsFactory);
        signalBuilder.add(mediaSignalFactory);
        signalBuilder.add(staticSignalFactory);
        signalBuilder.add(consentSignalFactory);
        signalBuilder.add(sdkInfoSignalFactory);
        signalBuilder.add(networkSignalFactory);
        signalBuilder.add(adRequestParamsSignalFactory);
        signalBuilder.add(deviceSignalFactory);
        signalBuilder.add(adUnitSignalFactory);
        signalBuilder.add(formatSignalFactory);
        // signalCollectorFactory is built over the whole signalFactories set and becomes the last
        // argument to requestEnvironmentFactory.
        CollectorFactory collectorFactory = signalCollectorFactory = CollectorFactory.signalCollector(signalFactories = signalBuilder.build());
        // requestEnvironmentFactory needs stageDispatcher, applicationInfoFactory,
        // adRequestBinding, packageInfo, pendingLabel, sdkVersionFactory, adUnitId and the
        // collector. It therefore follows every line that sets them.
        requestEnvironmentFactory = RequestEnvironmentFactory.create(stageDispatcher, appComponent.config, applicationInfoFactory, this.adRequestBinding, packageInfo, pendingLabel, sdkVersionFactory, adUnitId, collectorFactory);
        // adapterFactory joins adapter info derived from adRequestFactory with
        // appComponent.adapters, and is passed to the request builder factory.
        StageFactory adapters = adapterFactory = StageFactory.forAdapter(adapterInfoFactory = AdapterInfoFactory.create(this.adRequestFactory), appComponent.adapters);
        // Built inside out: requestBuilderFactory, then requestBuilder, then
        // requestBuilderListener. requestBuilder is kept in a field because requestShowListener
        // reads it further down.
        requestBuilderListener = Sources.cached(ConfigurationFactory.builderListener(requestBuilder = Sources.cached(EventLogReporterFactory.requestBuilder(requestBuilderFactory = RequestBuilderFactory.create(this.adRequestFactory, requestEnvironmentFactory, timingTracker, adapters, sdkVersionFactory), sdkVersionFactory))));
        // Four single listeners and two listener sets form adEventListeners. The resulting
        // eventDispatcher is returned by eventDispatcher() and passed to the load pipeline in
        // adLoader.
        SetSourceBuilder eventListenerBuilder = SetSource.builder(4, 2);
        eventListenerBuilder.add(trackerListeners);
        eventListenerBuilder.add(configurationListener);
        eventListenerBuilder.add(stageListener);
        eventListenerBuilder.addAll(listenerForwarder);
        eventListenerBuilder.addAll(adStateListener);
        eventListenerBuilder.add(requestBuilderListener);
        eventDispatcher = Sources.cached(TrackerFactory.forAdState(adStateModule, adEventListeners = eventListenerBuilder.build()));
        SdkVersionFactory versionFactory = sdkVersionFactory;
        // versionInitTask is resolved in adLoader as the third of the five general init tasks.
        versionInitTask = Sources.cached(new VersionInitTaskFactory(versionFactory));
        storageFactory = StorageFactory.create(appComponent.storage, appComponent.registry, appComponent.metrics, appComponent.mainExecutor);
        Source sessionSource = loadSession = Sources.cached(BrowserSources.LOAD_SESSION_SOURCE);
        Source<Clock> cacheClock = appComponent.clock;
        StorageFactory storage = storageFactory;
        // adCacheManager combines adStateModule, the clock, storageFactory and the loadSession
        // source. The cache manager and loadSession are both later handed to the load pipeline.
        adCacheManager = Sources.cached(new AdCacheManagerFactory(adStateModule, cacheClock, storage, sessionSource));
        RequestExtrasFactory extras = requestExtrasFactory = RequestExtrasFactory.forRequest(requestModule);
        // preloader reads adCacheManager, so the cache manager is built first. It also reuses
        // adIdClientFactory, the app ID, contextSource, the request extras, the clock and the
        // background runner.
        preloader = Sources.cached(PreloaderFactory.create(adCacheManager, appComponent.config, adIdClientFactory, appComponent.appId, contextSource, extras, appComponent.clock, appComponent.backgroundRunner));
        // selfInstance wraps this component before the constructor finishes, so every field
        // assigned after this line is still null at this point. Here it is only passed on to
        // AppOpenRendererFactory.
        selfInstance = (InstanceSource) InstanceSource.of(this);
        rendererRegistry = Sources.cached(RendererRegistryFactory.INSTANCE);
        AppInfoFactory renderConfig = renderConfigFactory = AppInfoFactory.forRenderConfig(appComponent.renderConfig);
        // webViews needs rendererRegistry, adConfiguration and the render config, and is passed on
        // to the app-open renderer factory.
        Source webViewSource = webViews = Sources.cached(WebViewsFactory.create(contextSource, appComponent.backgroundRunner, rendererRegistry, appComponent.config, appComponent.webViewConfig, this.adConfiguration, renderConfig));
        InstanceSource self = selfInstance;
        Source<Context> context = contextSource;
        Source<Executor> executor = appComponent.executor;
        // The app-open renderer factory receives the self instance, context, app executor and
        // webViews.
        this.appOpenRendererFactory = new AppOpenRendererFactory(self, context, executor, webViewSource, 0);
        // The renderer map has one entry, keyed "FirstPartyRendererAppOpen", and
        // Capacity.forSize(1) matches that single put. rendererSelector is built from this map and
        // later passed to the load pipeline.
        AbstractMap renderers = new LinkedHashMap<>(Capacity.forSize(1));
        AppOpenRendererFactory appOpenRenderer = this.appOpenRendererFactory;
        Objects.requireNonNull(appOpenRenderer, "provider");
        renderers.put("FirstPartyRendererAppOpen", appOpenRenderer);
        rendererSelector = Sources.cached(RendererSelectorFactory.create(this.rendererMap = new MapSource<>(renderers, null)));
        renderListener = Sources.cached(RenderListenerFactory.create(this.configurationHolder));
        SetSourceBuilder renderListenerBuilder = SetSource.builder(1, 0);
        renderListenerBuilder.add(renderListener);
        // renderDispatcher is built over a one-member set holding the configuration-based render
        // listener. adLoader passes it to AdLoaderFactory.
        renderDispatcher = Sources.cached(NetworkStateCacheFactory.renderDispatcher(renderListeners = renderListenerBuilder.build()));
        // cacheFactory is stored as a factory and only handed to Sources.lazy in adLoader. It also
        // feeds cacheStoreFactory on the next line.
        cacheFactory = CacheFactory.create(appComponent.application, appComponent.executor, appComponent.cache, appComponent.cacheConfig, appComponent.cacheExecutor);
        // cacheStoreFactory combines a context-based factory with cacheFactory and feeds
        // networkFetcherFactory. adLoader registers that fetcher factory under the key "Network".
        CacheStoreFactory cacheStore = cacheStoreFactory = CacheStoreFactory.create(contextCacheFactory = RendererSelectorFactory.forContext(contextSource), cacheFactory);
        RequestConfigFactory fetcherConfig = requestConfigFactory;
        Source<ScheduledExecutorService> scheduledExecutor = appComponent.scheduledExecutor;
        Source<TimingTracker> timing = timingTracker;
        networkFetcherFactory = new NetworkFetcherFactory(fetcherConfig, cacheStore, scheduledExecutor, timing);
        configImpressionListener = Sources.cached(AdIdClientFactory.configImpressionListener(this.configurationHolder));
        // impressionTracker is assigned inside this call. The callback impression listener built
        // here is the one use of secondaryCallbackModule, while the click, open, close and show
        // callbacks use callbackModule.
        this.callbackImpressionListener = Sources.cached(CallbackImpressionFactory.create(secondaryCallbackModule, impressionTracker = Sources.cached(ImpressionTrackerFactory.create(this.adRequestFactory, requestConfigFactory, appComponent.config, sdkVersionFactory, appComponent.stateTracker))));
        stageImpressionListener = Sources.cached(StageImpressionFactory.create(eventLogReporter, stageMonitor));
        mediaImpressionListener = Sources.cached(MediaImpressionListenerFactory.create(this.mediaImpressionFactory = MediaImpressionFactory.create(this.adRequestFactory, appComponent.mediaInfo)));
        // Click, open, close and show each get three things: a listener-module factory reading
        // clientSettings, an ad-state factory, and a callback factory taking callbackModule with
        // adIdClient. Open, close and show also get a configuration-based listener, which click
        // does not.
        this.listenerClickFactory = ListenerClickFactory.create(listenerModule, this.clientSettings);
        stateClickFactory = StateClickFactory.create(adStateModule);
        this.callbackClickFactory = TrackerFactory.forCallbacks(callbackModule, adIdClient);
        listenerOpenFactory = ListenerOpenFactory.create(listenerModule, this.clientSettings);
        stateOpenFactory = StateOpenFactory.create(adStateModule);
        callbackOpenFactory = AdRequestFactory.forCallbacks(callbackModule, adIdClient);
        configOpenListener = Sources.cached(SdkInfoSignalFactory.configOpenListener(this.configurationHolder));
        this.listenerCloseFactory = ListenerCloseFactory.create(listenerModule, this.clientSettings);
        stateCloseFactory = DispatcherFactory.forAdState(adStateModule);
        callbackCloseFactory = SdkInfoFactory.forCallbacks(callbackModule, adIdClient);
        configCloseListener = Sources.cached(PackageInfoFactory.closeListener(this.configurationHolder));
        Source<ClientSettings> showSettings = this.clientSettings;
        listenerShowFactory = new ListenerShowFactory(listenerModule, showSettings);
        // Show has three ad-state factories plus callback, configuration and stage listeners. The
        // stage listener shares eventLogReporter and stageMonitor with the stage impression
        // listener.
        stateShowFactory = AdRequestBindingFactory.forAdState(adStateModule);
        stateShowRecorderFactory = RequestInfoFactory.forAdState(adStateModule);
        stateShowTrackerFactory = RequestSignalFactory.forAdState(adStateModule);
        callbackShowListener = Sources.cached(SdkVersionFactory.callbackShowListener(callbackModule, adIdClient));
        configShowListener = Sources.cached(ConfigShowFactory.create(this.configurationHolder));
        stageShowListener = Sources.cached(StageShowFactory.create(eventLogReporter, stageMonitor));
        Source<ClientSettings> failureSettings = this.clientSettings;
        // Failure gets a listener-module factory reading clientSettings and an ad-state factory.
        listenerFailureFactory = new ListenerFailureFactory(listenerModule, failureSettings);
        stateFailureFactory = SignalDefaultsFactory.forAdState(adStateModule);
        stateResultFactory = StateResultFactory.create(adStateModule);
        // requestShowListener reads requestBuilder, so it must stay after the request builder's
        // construction.
        requestShowListener = Sources.cached(PackageSignalFactory.requestShowListener(requestBuilder));
        stateVisibilityFactory = new RequestConfigFactory(adStateModule, 1);
        Source<ClientSettings> lifecycleSettings = this.clientSettings;
        clientSettingsListeners = new ClientSettingsListenerSet(lifecycleSettings);
        adStateListeners = RequestExtrasFactory.forAdState(adStateModule);
        // Lifecycle listeners are two sets, one from clientSettings and one from adStateModule,
        // with no single entries, matching builder(0, 2).
        SetSourceBuilder lifecycleBuilder = SetSource.builder(0, 2);
        lifecycleBuilder.addAll(clientSettingsListeners);
        lifecycleBuilder.addAll(adStateListeners);
        lifecycleDispatcher = Sources.cached(LifecycleDispatcherFactory.create(lifecycleListeners = lifecycleBuilder.build()));
        stateReporterFactory = StateReporterFactory.create(adStateModule);
        defaultReporterFactory = new DefaultReporterFactory();
        stateWatcherFactory = new StateWatcherFactory(adStateModule);
        stateMetricsSet = StateMetricsFactory.create(adStateModule);
        // Metrics listeners come from a single ad-state set, matching builder(0, 1).
        SetSourceBuilder metricsBuilder = SetSource.builder(0, 1);
        metricsBuilder.addAll(stateMetricsSet);
        metricsDispatcher = Sources.cached(MetricsDispatcherFactory.create(metricsListeners = metricsBuilder.build()));
        stateErrorFactory = StateErrorFactory.create(adStateModule);
        stateInfoFactory = AppInfoFactory.forAdState(adStateModule);
    }

    /**
     * Each call builds a new loader. Objects created with new here, such as init tasks, signal
     * sources, the environment and the impression dispatcher, are new for every call. Everything
     * else comes through get() on the constructor's sources.
     */
    @Override
    public final AdLoader<RenderedAd> adLoader() {
        Context context = appContext();
        // loaderContext bundles the app context, app identity, a request config and a background
        // executor. The loader itself receives a second request config built the same way.
        AppIdentity identity = AppIdentityFactory.identity(appComponent.contextModule);
        RequestConfig requestConfig = RequestConfigFactory.requestConfig(requestModule);
        TaskExecutor loaderExecutor = TaskExecutors.background();
        LoaderContext loaderContext = new LoaderContext(context, identity, requestConfig, loaderExecutor);
        RequestConfig loaderConfig = RequestConfigFactory.requestConfig(requestModule);
        // stageDispatcher is resolved three times in this method: for the loader, the load
        // pipeline and the request environment.
        StageDispatcher dispatcher = stageDispatcher.get();
        MeasurementClient measurementClient = AppComponent.measurementClient(appComponent);
        // The measurement task is kept in its own keyed group, separate from the five general init
        // tasks. Both groups go into InitTaskRunner.
        ItemGroup measurementTasks = ItemGroup.keyed("setAppMeasurementNPA", new MeasurementInitTask(measurementClient));
        Context taskContext = contextSource.get();
        ContextInitTask contextTask = new ContextInitTask(taskContext);
        ConsentState consentState = appComponent.consentState.get();
        ConsentInitTask consentTask = new ConsentInitTask(consentState);
        InitTask versionTask = versionInitTask.get();
        SdkVersion sdkVersion = SdkVersionFactory.sdkVersion(appComponent.sdkInfo.get());
        SdkInitTask sdkTask = new SdkInitTask(sdkVersion);
        Context packageContext = appContext();
        // The five init tasks, in order, are context, consent, version from versionInitTask, SDK
        // version, and package.
        ItemGroup initTasks = ItemGroup.of(contextTask, consentTask, versionTask, sdkTask, new PackageInitTask(packageContext));
        InitTaskRunner initTaskRunner = new InitTaskRunner(measurementTasks, initTasks);
        // The pipeline takes the stage and event dispatchers, cache manager, preloader, renderer
        // selector and loadSession from the constructor's sources, plus the app ad registry and
        // two executors.
        LoadPipeline pipeline = PipelineFactory.create(stageDispatcher.get(), adCacheManager.get(), eventDispatcher.get(), preloader.get(), appComponent.adRegistry.get(), this.rendererSelector.get(), TaskExecutors.background(), appComponent.scheduledExecutor.get(), loadSession.get());
        RenderDispatcher renders = this.renderDispatcher.get();
        EventModule events = this.eventModule;
        TaskExecutor cacheExecutor = TaskExecutors.background();
        Context storageContext = ContextModuleFactory.context(appComponent.contextModule);
        ContextStorage contextStorage = new ContextStorage(storageContext);
        // cacheFactory goes through Sources.lazy rather than being resolved here. The cache loader
        // receives it with a background executor and context-backed storage.
        Deferred cache = Sources.lazy(cacheFactory);
        CacheLoader cacheLoader = new CacheLoader(cacheExecutor, contextStorage, cache);
        StageDispatcher environmentDispatcher = stageDispatcher.get();
        AppIdentity environmentIdentity = AppIdentityFactory.identity(appComponent.contextModule);
        ApplicationInfo applicationInfo = AppInfoFactory.applicationInfo(contextSource.get());
        // The package name comes from the app context. A null value makes requireNonNull throw a
        // NullPointerException with this message before the environment is built.
        String packageName = appContext().getPackageName();
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> strings = ListDefaults.stringList();
        PackageInfo info = packageInfo.get();
        // pendingLabel is also passed through Sources.lazy. Like the other inputs here, it goes
        // into the RequestEnvironment built further down.
        Deferred label = Sources.lazy(pendingLabel);
        SdkVersionFactory.sdkVersion(appComponent.sdkInfo.get());
        String adUnit = this.adUnitId.get();
        // collectorExecutor is given to the SignalCollector that wraps every signal source
        // assembled between here and the collector line.
        TaskExecutor collectorExecutor = TaskExecutors.background();
        String adId = AdIdClientFactory.adId(adIdClient.get());
        String appId = appComponent.appId.get();
        AdIdClient client = adIdClient.get();
        RequestTracker tracker = requestTracker.get();
        RequestConfig adIdConfig = RequestConfigFactory.requestConfig(requestModule);
        // The first six signal sources are named locals: ad ID, cached signal reader, request
        // config, ad format, ad state and executor. Each one reads its inputs fresh from the app
        // and request modules.
        AdIdSignalSource adIdSignal = new AdIdSignalSource(adId, appId, client, tracker, adIdConfig);
        CachedSignalSource<SignalData> cachedSignals = appComponent.cachedSignals.get();
        RequestConfig cachedConfig = RequestConfigFactory.requestConfig(requestModule);
        Context cachedContext = appContext();
        SdkInfo sdkInfo = appComponent.sdkInfo.get();
        CachedSignalReader cachedReader = new CachedSignalReader(cachedSignals, cachedConfig, cachedContext, sdkInfo);
        RequestConfig requestSignalConfig = RequestConfigFactory.requestConfig(requestModule);
        RequestSignalSource requestSignal = new RequestSignalSource(requestSignalConfig);
        TaskExecutor formatExecutor = appComponent.lightExecutor.get();
        Context formatContext = appContext();
        int listMarker = FixedList.MARKER;
        // The format string "app_open_ad" is fixed here, and again for array slots 0, 17 and 21.
        PresentValue formatValue = new PresentValue<>("app_open_ad");
        AdFormatSignalSource formatSignal = new AdFormatSignalSource(formatExecutor, formatContext, formatValue);
        TaskExecutor stateExecutor = appComponent.lightExecutor.get();
        LoaderSettings loaderSettings = appComponent.loaderSettings.get();
        AdStateTracker stateTracker = appComponent.stateTracker.get();
        SignalCache signalCache = appComponent.signalCache.get();
        StateSignalSource stateSignal = new StateSignalSource(stateExecutor, loaderSettings, stateTracker, signalCache);
        Context signalContext = contextSource.get();
        TaskExecutor executorSignalExecutor = TaskExecutors.background();
        ExecutorSignalSource executorSignal = new ExecutorSignalSource(executorSignalExecutor);
        // The array has 22 slots, and every index from 0 to 21 is filled below. A slot left
        // unfilled would stay null inside the collector's list.
        SignalSource[] sources = new SignalSource[22];
        PresentValue formatSignalValue = new PresentValue<>("app_open_ad");
        sources[0] = new FormatSignalSource(formatSignalValue);
        TaskExecutor extrasExecutor = TaskExecutors.background();
        Bundle extras = requestModule.extras;
        sources[1] = new ExtrasSignalSource(extrasExecutor, extras);
        Context contextSignalContext = appContext();
        TaskExecutor contextSignalExecutor = TaskExecutors.background();
        sources[2] = new ContextSignalSource(contextSignalContext, contextSignalExecutor);
        ApplicationInfo packageApplicationInfo = AppInfoFactory.applicationInfo(contextSource.get());
        PackageInfo packageSignalInfo = packageInfo.get();
        sources[3] = new PackageSignalSource(packageApplicationInfo, packageSignalInfo);
        ClientInfo clientInfo = this.clientInfo;
        sources[4] = new ClientInfoSignalSource(clientInfo);
        TaskExecutor identityExecutor = TaskExecutors.background();
        RequestConfig identityConfig = RequestConfigFactory.requestConfig(requestModule);
        AppIdentity signalIdentity = AppIdentityFactory.identity(appComponent.contextModule);
        sources[5] = new IdentitySignalSource(identityExecutor, identityConfig, signalIdentity);
        TaskExecutor localExecutor = TaskExecutors.background();
        Context localContext = appContext();
        sources[6] = new LocalContextSignalSource(localExecutor, localContext);
        PendingValue<String> runnerValue = runnerResult.get();
        TaskExecutor runnerExecutor = TaskExecutors.background();
        sources[7] = new RunnerSignalSource(runnerValue, runnerExecutor);
        TaskExecutor identityContextExecutor = TaskExecutors.background();
        Context identityContext = appContext();
        AppIdentity contextIdentity = AppIdentityFactory.identity(appComponent.contextModule);
        sources[8] = new IdentityContextSignalSource(identityContextExecutor, identityContext, contextIdentity);
        // Slots 9 and 11 reuse appComponent's cached and device signal sources directly, the same
        // two sources added raw to signalFactories in the constructor.
        sources[9] = appComponent.cachedSignals.get();
        TaskExecutor systemExecutor = TaskExecutors.background();
        Context systemContext = appContext();
        sources[10] = new SystemSignalSource(systemExecutor, systemContext);
        sources[11] = appComponent.deviceSignals.get();
        TaskExecutor asyncExecutor = TaskExecutors.background();
        sources[12] = new AsyncSignalSource(asyncExecutor);
        MediaInfo mediaInfo = appComponent.mediaInfo.get();
        TaskExecutor mediaExecutor = TaskExecutors.background();
        Context mediaContext = appContext();
        sources[13] = new MediaSignalSource(mediaInfo, mediaExecutor, mediaContext);
        TaskExecutor taskExecutor = TaskExecutors.background();
        sources[14] = new TaskSignalSource(taskExecutor);
        TaskExecutor consentExecutor = TaskExecutors.background();
        ConsentState signalConsentState = appComponent.consentState.get();
        sources[15] = new ConsentSignalSource(consentExecutor, signalConsentState);
        TaskExecutor sdkInfoExecutor = TaskExecutors.background();
        SdkInfo signalSdkInfo = appComponent.sdkInfo.get();
        sources[16] = new SdkInfoSignalSource(sdkInfoExecutor, signalSdkInfo);
        TaskExecutor networkSignalExecutor = TaskExecutors.background();
        ScheduledExecutorService service = appComponent.scheduledExecutor.get();
        NetworkState networkState = appComponent.networkState.get();
        Context networkContext = contextSource.get();
        RequestConfig networkConfig = RequestConfigFactory.requestConfig(requestModule);
        NetworkStateCache networkCache = networkStateCache.get();
        // The network signal takes the same networkStateCache that networkSignalFactory received
        // in the constructor.
        sources[17] = new NetworkSignalSource(networkSignalExecutor, service, "app_open_ad", networkState, networkContext, networkConfig, networkCache);
        TaskExecutor environmentExecutor = TaskExecutors.background();
        Context environmentContext = appContext();
        sources[18] = new EnvironmentSignalSource(environmentExecutor, environmentContext);
        DeviceInfo deviceInfo = this.deviceInfo;
        sources[19] = new DeviceInfoSignalSource(deviceInfo);
        String signalAdUnit = this.adUnitId.get();
        String signalFormatName = formatName.get();
        // The ad unit signal pairs the adUnitId value, which the environment also receives, with
        // formatName.
        sources[20] = new AdUnitSignalSource(signalAdUnit, signalFormatName);
        TaskExecutor formatStoreExecutor = TaskExecutors.background();
        AdFormatStore formatStore = appComponent.formatStore.get();
        RequestConfig formatStoreConfig = RequestConfigFactory.requestConfig(requestModule);
        sources[21] = new FormatStoreSignalSource(formatStoreExecutor, formatStore, formatStoreConfig, "app_open_ad");
        // The 6 named sources plus the 22 array entries give 28 signals, the same count as the
        // factories in signalFactories.
        FixedList signalList = FixedList.of(adIdSignal, cachedReader, requestSignal, formatSignal, stateSignal, executorSignal, sources);
        SignalCollector collector = new SignalCollector<>(collectorExecutor, signalList);
        // environment is built directly here rather than through requestEnvironmentFactory. Its
        // inputs are the dispatcher, identity, application and package info, package name, string
        // list, label, ad unit and the collector.
        RequestEnvironment environment = new RequestEnvironment(environmentDispatcher, environmentIdentity, applicationInfo, packageName, strings, info, label, adUnit, collector);
        TaskExecutor requestExecutor = TaskExecutors.background();
        // networkFetcherFactory is registered under the key "Network". Together with its own
        // background executor and the impression dispatcher, it forms the NetworkRequester.
        ItemGroup network = ItemGroup.keyed("Network", networkFetcherFactory);
        TaskExecutor impressionExecutor = TaskExecutors.background();
        // 7 matches the five add and two addAll calls that follow. The ad ID listener and the
        // client-settings and ad-state listener sets are built here on each call, while the other
        // four come from constructor sources.
        FixedListBuilder impressions = FixedList.builder(7);
        impressions.add(AdIdListenerFactory.create(adIdClient.get()));
        impressions.add(configImpressionListener.get());
        impressions.add(callbackImpressionListener.get());
        impressions.add(stageImpressionListener.get());
        impressions.addAll(ImpressionListenerFactory.create(clientSettings.get(), TaskExecutors.background()));
        impressions.addAll(ImpressionListenerFactory.forAdState(adStateModule));
        impressions.add(mediaImpressionListener.get());
        FixedList impressionList = impressions.build();
        ImpressionDispatcher impressionDispatcher = new ImpressionDispatcher(impressionList);
        // The loader receives loadSession.get(), read from the same loadSession source the
        // pipeline received.
        return AdLoaderFactory.create(loaderContext, loaderConfig, dispatcher, initTaskRunner, pipeline, renders, events, cacheLoader, environment, requestExecutor, new NetworkRequester(network, impressionExecutor, impressionDispatcher), loadSession.get());
    }

    /**
     * Every use of the app context in this class goes through appComponent.contextModule. adLoader
     * calls this several times instead of keeping one result.
     */
    public final Context appContext() {
        return ContextModuleFactory.context(appComponent.contextModule);
    }

    @Override
    public final AdEventDispatcher eventDispatcher() {
        return eventDispatcher.get();
    }

    @Override
    public final RequestConfig requestConfig() {
        return RequestConfigFactory.requestConfig(requestModule);
    }

    @Override
    public final AdStateHolder stateHolder() {
        return adStateModule.stateHolder;
    }

    @Override
    public final RendererComponent rendererComponent(RenderModule renderModule, ViewModule viewModule) {
        return new AppOpenRendererComponent(this, renderModule, viewModule);
    }
}
