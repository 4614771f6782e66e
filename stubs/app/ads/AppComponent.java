// Stand-in for the ad SDK.
package app.ads;
class AppComponent{
static <R> R measurementClient(Object... a){return null;}
Object application;
Source<SdkInfo> sdkInfo;
Object config;
Source<EventLog> eventLog;
Object mainExecutor;
Object clientSettings;
Object flags;
Source<app.time.Clock> clock;
Source<java.util.concurrent.ScheduledExecutorService> scheduledExecutor;
Source<?> appId;
Source<CachedSignalSource<SignalData>> cachedSignals;
Source<TaskExecutor> lightExecutor;
Source<LoaderSettings> loaderSettings;
Source<AdStateTracker> stateTracker;
Source<SignalCache> signalCache;
Source<BackgroundRunner> backgroundRunner;
Source<?> mediaInfo;
Source<ConsentState> consentState;
Source<?> networkState;
Source<?> formatStore;
Source<?> deviceSignals;
Object adapters;
Object storage;
Object registry;
Object metrics;
Object renderConfig;
Object webViewConfig;
Source<java.util.concurrent.Executor> executor;
Object cache;
Object cacheConfig;
Object cacheExecutor;
Object contextModule;
Source<?> adRegistry;
}
