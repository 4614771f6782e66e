package com.calnonex.friendsearchtoolsimulator.latestversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Test support for the hub's tool screens: open a screen through its caller's tile, and install WhatsApp. */
public final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    /** Clicks the caller's tile and builds the activity that it started, with the started intent. */
    public static <T extends Activity> T open(Class<? extends Activity> caller, int tile, Class<T> screen) {
        Robolectric.buildActivity(caller).setup().get().findViewById(tile).performClick();
        return build(screen);
    }

    /** Builds the next activity that the app started, which must be the given screen. */
    public static <T extends Activity> T build(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Installs a package with an activity that takes ACTION_SEND of text/plain. */
    public static void installSender(String packageName) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        pm.installPackage(info);
        ComponentName send = new ComponentName(packageName, packageName + ".ContactPicker");
        pm.addActivityIfNotPresent(send);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        pm.addIntentFilterForActivity(send, filter);
    }
}
