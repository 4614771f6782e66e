// Stand-in for com.ads.sdk.adssdk.AppOpenManager, the app-open-ad manager of a private ads module that no registry
// serves. It loads and shows no ad.
package com.ads.sdk.adssdk;

import android.app.Application;

public class AppOpenManager {
    public AppOpenManager(Application application) {
    }

    /** fetch the app-open ad: there is none to fetch */
    public static void b() {
    }

    /** isAdAvailable */
    public static boolean d() {
        return false;
    }

    /** show the ad if one is available */
    public static void e() {
    }
}
