package com.calnonex.friendsearchtoolsimulator.radiant_splash;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.robolectric.Robolectric;

/** Starts the launcher with a remote config file the test writes (the app's setting remoteconfig.file). */
final class LaunchConfig {
    static final String PROPERTY = "remoteconfig.file";

    private LaunchConfig() {
    }

    /**
     * Undoes what a test activated: the config singleton outlives a test in Robolectric's sandbox, so an empty
     * config is fetched and activated (the defaults stand again), and the setting is cleared.
     */
    static void reset() throws IOException {
        launchSplash("{}");
        System.clearProperty(PROPERTY);
    }

    /** Launches the splash with the given config (null: no file), which fetches and activates it. */
    static radiant_SplashScreen launchSplash(String configJson) throws IOException {
        if (configJson != null) {
            File file = File.createTempFile("remoteconfig", ".json");
            file.deleteOnExit();
            try (FileWriter out = new FileWriter(file)) {
                out.write(configJson);
            }
            System.setProperty(PROPERTY, file.getPath());
        } else {
            System.clearProperty(PROPERTY);
        }
        radiant_SplashScreen splash = Robolectric.buildActivity(radiant_SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }
}
