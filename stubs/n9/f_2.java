// Stand-in for the Firebase Remote Config lambda inside ConfigFetchHandler.fetch
// (task -> fetchIfCacheExpiredAndNotThrottled(task, interval)), under the short name the app calls.
package n9;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.Map;
import java.util.function.Function;

import t6.i_2;

public class f_2 implements Function<i_2<Map<String, String>>, i_2<Map<String, String>>> {
    private final a_2 fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    public f_2(a_2 fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public i_2<Map<String, String>> apply(i_2<Map<String, String>> cachedConfig) {
        return fetchHandler.fetchIfCacheExpiredAndNotThrottled(cachedConfig, minimumFetchIntervalInSeconds);
    }
}
