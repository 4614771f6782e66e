/*
 * Starts the Mobile Ads SDK and creates the app-open ad manager when the process starts. Multidex
 * is installed earlier, in attachBaseContext, so that later classes can load.
 */
package app.ads2;

import android.content.Context;

import com.ads.sdk.adssdk.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

public class AdsApplication extends androidx.multidex.MultiDexApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AdsInitListener());
        new AppOpenManager(this);
    }
}
