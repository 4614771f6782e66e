// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (Firebase Remote Config). There is no
// network: a fetch reads a JSON object of string values from the file named by the Java system property
// "remoteconfig.file". With no such property or file (or bad JSON) the fetch fails.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    public static final String CONFIG_FILE_PROPERTY = "remoteconfig.file";

    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    /** ConfigCacheClient: holds the last fetched values */
    public final Cache fetchedConfigsCache = new Cache();
    /** ConfigMetadataClient */
    public final Metadata frcMetadata = new Metadata();

    private long lastFetchMillis = -1;

    public ConfigFetchHandler(Executor executor) {
        this.executor = executor;
    }

    public Task<Map<String, String>> fetchIfCacheExpiredAndNotThrottled(Task<Map<String, String>> cachedConfig, long minimumFetchIntervalInSeconds) {
        synchronized (this) {
            // The throttle clock is an in-memory field starting at -1, so the first call in each
            // process reads the file even when a cached result exists; the library judges cache
            // age from the fetch time stored with the persisted configs.
            if (cachedConfig.isSuccessful() && cachedConfig.getResult() != null && lastFetchMillis >= 0
                    && System.currentTimeMillis() - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
                return cachedConfig;
            }
        }
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null) {
            return Tasks.forException(new IOException("No config source: system property " + CONFIG_FILE_PROPERTY + " is not set"));
        }
        Map<String, String> values = new HashMap<>();
        try (InputStream in = new FileInputStream(new File(path))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            lastFetchMillis = System.currentTimeMillis();
        }
        fetchedConfigsCache.put(values);
        return Tasks.forResult(values);
    }

    /**
     * Holds values only in memory, whereas the library's cache client also persists them to disk.
     */
    public static class Cache {
        private Map<String, String> fetched;

        synchronized void put(Map<String, String> values) {
            fetched = values;
        }

        public synchronized Task<Map<String, String>> get() {
            return Tasks.forResult(fetched);
        }
    }

    public static class Metadata {
        public final Settings settings = new Settings();
    }

    public static class Settings {
        private final Map<String, Long> longs = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = longs.get(key);
            return value != null ? value : defaultValue;
        }

        public synchronized void putLong(String key, long value) {
            longs.put(key, value);
        }
    }
}
