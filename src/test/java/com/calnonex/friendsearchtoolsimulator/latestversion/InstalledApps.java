/*
 * Registers a fake app in Robolectric's shadow package manager, so code under test that looks a
 * package up by name finds it installed with the given version. After the PackageInfo it adds an
 * activity named packageName + ".Main" with a MAIN/LAUNCHER filter, so queries for a launchable
 * activity resolve as well. Robolectric resets the package manager for each test, so every test
 * that needs the app calls install itself.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

/** Installs an app in Robolectric's package manager, as the text/chat tool tests need WhatsApp present. */
public final class InstalledApps {
    /**
     * A static-only helper that is never instantiated.
     */
    private InstalledApps() {
    }

    /** Installs packageName with versionName and a launcher activity. */
    public static void install(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The activity is registered before its intent filter, which the next lines attach to the
        // same component.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
