// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config), under the short
// names the app calls. No network: the fetch handler reads the values from a local JSON file (see
// com.google.firebase.remoteconfig.internal.a_2). getString gives the activated value, else the default, else "".
package m9;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import t6.i_2;
import t6.l_2;

public class d_2 {
    private static d_2 instance;

    /** executor */
    public final Executor b = Runnable::run;
    /** fetchHandler */
    public final a_2 e = new a_2(b);

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> activated = new HashMap<>();

    /** getInstance */
    public static synchronized d_2 a() {
        if (instance == null) instance = new d_2();
        return instance;
    }

    /** getString */
    public synchronized String b(String key) {
        if (activated.containsKey(key)) return activated.get(key);
        if (defaults.containsKey(key)) return defaults.get(key);
        return "";
    }

    public i_2<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return l_2.forResult(null);
    }

    /** Makes the last fetched values the active ones; true if there were fetched values not yet active. */
    public i_2<Boolean> activate() {
        Map<String, String> fetched = e.e.b().j();
        synchronized (this) {
            if (fetched == null || fetched == activated) return l_2.forResult(false);
            activated = fetched;
        }
        return l_2.forResult(true);
    }
}
