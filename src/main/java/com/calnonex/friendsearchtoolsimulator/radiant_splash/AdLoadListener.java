/*
 * Runs once mobile ads initialization completes. It reads the app open key through a PrefStore
 * built on the splash screen's static instance, and calls AppOpenManager.b() only when that key is
 * non-null.
 */
package com.calnonex.friendsearchtoolsimulator.radiant_splash;

import com.ads.sdk.adssdk.AppOpenManager;

import app.ads2.PrefStore;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdLoadListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        PrefStore prefStore = new PrefStore(radiant_SplashScreen.instance);
        if (prefStore.getAppOpenKey() != null) {
            AppOpenManager.b();
        }
    }
}
