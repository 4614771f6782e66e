// Stand-in for the Firebase Remote Config success continuation of FirebaseRemoteConfig.fetchAndActivate()
// (v -> activate()), under the short name the app calls.
package e0;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.function.Function;

public class c_2 implements Function<Object, Task<Boolean>> {
    private final FirebaseRemoteConfig remoteConfig;

    public c_2(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> apply(Object unused) {
        return remoteConfig.activate();
    }
}
