package com.calnonex.friendsearchtoolsimulator.radiant_splash;

import com.ads.sdk.adssdk.AppOpenManager;

import app.ads2.PrefStore;

import d5.b_2;

/**
 * Relies on radiant_SplashScreen.instance, which onCreate sets before creating this listener.
 */
public final class AdLoadListener implements b_2 {
    @Override
    public final void a() {
        PrefStore prefStore = new PrefStore(radiant_SplashScreen.instance);
        if (prefStore.getAppOpenKey() != null) {
            AppOpenManager.b();
        }
    }
}
