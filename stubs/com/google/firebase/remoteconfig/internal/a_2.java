// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (Firebase Remote Config), under the
// short names the app calls. There is no network: a fetch reads a JSON object of string values from the file named
// by the Java system property "remoteconfig.file". With no such property or file (or bad JSON) the fetch fails.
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

import t6.i_2;
import t6.l_2;

public class a_2 {
    public static final String CONFIG_FILE_PROPERTY = "remoteconfig.file";

    /** DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS */
    public static final long i = 43200L;

    /** executor */
    public final Executor c;
    /** fetchedConfigsCache */
    public final Cache e = new Cache();
    /** frcMetadata */
    public final Metadata g = new Metadata();

    private long lastFetchMillis = -1;

    public a_2(Executor executor) {
        this.c = executor;
    }

    public i_2<Map<String, String>> fetchIfCacheExpiredAndNotThrottled(i_2<Map<String, String>> cachedConfig, long minimumFetchIntervalInSeconds) {
        synchronized (this) {
            if (cachedConfig.n() && cachedConfig.j() != null && lastFetchMillis >= 0
                    && System.currentTimeMillis() - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
                return cachedConfig;
            }
        }
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null) {
            return l_2.forException(new IOException("No config source: system property " + CONFIG_FILE_PROPERTY + " is not set"));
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
            return l_2.forException(e);
        }
        synchronized (this) {
            lastFetchMillis = System.currentTimeMillis();
        }
        e.put(values);
        return l_2.forResult(values);
    }

    /** ConfigCacheClient: holds the last fetched values */
    public static class Cache {
        private Map<String, String> fetched;

        synchronized void put(Map<String, String> values) {
            fetched = values;
        }

        /** get */
        public synchronized i_2<Map<String, String>> b() {
            return l_2.forResult(fetched);
        }
    }

    /** ConfigMetadataClient */
    public static class Metadata {
        /** its stored settings */
        public final Settings a = new Settings();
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
