// Stand-in for the Firebase Remote Config lambda inside ConfigFetchHandler.fetch
// (task -> fetchIfCacheExpiredAndNotThrottled(task, interval)), under the short name the app calls.
package n9;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;
import java.util.function.Function;

public class f_2 implements Function<Task<Map<String, String>>, Task<Map<String, String>>> {
    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    public f_2(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<Map<String, String>> apply(Task<Map<String, String>> cachedConfig) {
        return fetchHandler.fetchIfCacheExpiredAndNotThrottled(cachedConfig, minimumFetchIntervalInSeconds);
    }
}
