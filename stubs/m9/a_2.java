// Stand-in for the Firebase Remote Config lambda inside FirebaseRemoteConfig.setConfigSettingsAsync: stores the
// settings in the fetch metadata, under the short name the app calls.
package m9;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    private final d_2 remoteConfig;
    private final i_2 settings;

    public a_2(d_2 remoteConfig, i_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.e.g.a.putLong("minimum_fetch_interval_in_seconds", settings.a);
        return null;
    }
}
