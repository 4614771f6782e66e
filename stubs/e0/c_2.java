// Stand-in for the Firebase Remote Config success continuation of FirebaseRemoteConfig.fetchAndActivate()
// (v -> activate()), under the short name the app calls.
package e0;

import java.util.function.Function;

import m9.d_2;
import t6.i_2;

public class c_2 implements Function<Object, i_2<Boolean>> {
    private final d_2 remoteConfig;

    public c_2(d_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public i_2<Boolean> apply(Object unused) {
        return remoteConfig.activate();
    }
}
