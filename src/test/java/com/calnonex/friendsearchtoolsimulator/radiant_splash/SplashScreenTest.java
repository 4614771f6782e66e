/*
 * Robolectric tests of the first splash screen. They cover the toasts it shows for network state
 * and for the config fetch, and the ad ids and interstitial count it copies out of that config.
 * They also cover its five-second hand-off to the second splash and what leaving and returning
 * does to that timer. Each test starts the splash through LaunchConfig, whose static state, along
 * with AdConfig.interCount, clearConfig resets after every test.
 */
package com.calnonex.friendsearchtoolsimulator.radiant_splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.ads2.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearConfig() throws Exception {
        LaunchConfig.reset();
        AdConfig.interCount = 0;
    }

    /**
     * Builds the ad ids as a JSON string, which the tests place as a string under ADID, so the
     * splash must parse a second level; putting "{not json" at that level is what yields Condition
     * false.
     */
    private static String adid() throws Exception {
        return new JSONObject().put("InterCount", "5").put("BannerAdmob", "banner-1").put("InterstitialAdmob", "inter-1")
                .put("NativeAdmob", "native-1").put("AppOpenAdmob", "open-1").put("BannerFacebook", "fb-banner")
                .put("NativeFacebook", "fb-native").put("InterstitialFacebook", "fb-inter").put("Adpriority", "1").toString();
    }

    @Test
    public void toastsTheNetworkStateBothWays() throws Exception {
        // Robolectric's default active network is connected, so the first launch toasts Internet
        // On.
        LaunchConfig.launchSplash(null);
        assertEquals("Internet On !!", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi NetworkInfo makes the connection check fail; only a splash launched
        // after this reads it, hence the second launch.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        LaunchConfig.launchSplash(null);
        assertEquals("Please check your internet connection !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastsFetchFailedWithoutAConfigFileAndFetchSucceededWithOne() throws Exception {
        // A null config stands for no config file and toasts Fetch failed; showedToast searches
        // every toast shown so far, not just the latest.
        LaunchConfig.launchSplash(null);
        assertTrue(ShadowToast.showedToast("Fetch failed"));

        LaunchConfig.launchSplash(new JSONObject().put("ADID", adid()).toString());
        assertTrue(ShadowToast.showedToast("Fetch succeeded"));
    }

    @Test
    public void storesTheAdIdsOfTheConfigAndTheInterstitialCount() throws Exception {
        // Zeroed here as well so that the 5 asserted below can only come from InterCount "5" in
        // the config, parsed from a string into an int.
        AdConfig.interCount = 0;
        LaunchConfig.launchSplash(new JSONObject().put("ADID", adid()).toString());

        // Values are read from prefs named PREF_NAME, and each key must be spelled exactly as the
        // splash writes it, for example AdmobIntertitialKey.
        SharedPreferences prefs = app.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        assertEquals("banner-1", prefs.getString("AdmobBannerKey", null));
        assertEquals("inter-1", prefs.getString("AdmobIntertitialKey", null));
        assertEquals("native-1", prefs.getString("AdmobNativeKey", null));
        assertEquals("open-1", prefs.getString("AdmobAppopenKey", null));
        assertEquals("fb-banner", prefs.getString("FacebookBannerKey", null));
        assertEquals("fb-native", prefs.getString("FacebookNativeKey", null));
        assertEquals("fb-inter", prefs.getString("FacebookIntertitialKey", null));
        assertEquals("1", prefs.getString("Adpriority", null));
        assertEquals(5, AdConfig.interCount);
        // No Condition false toast means the inner ADID JSON parsed.
        assertFalse(ShadowToast.showedToast("Condition false"));
    }

    @Test
    public void toastsConditionFalseWhenTheAdIdsAreNotJson() throws Exception {
        LaunchConfig.launchSplash(new JSONObject().put("ADID", "{not json").toString());
        // The fetch still counts as succeeded because the outer config exists; only the inner
        // parse fails.
        assertTrue(ShadowToast.showedToast("Fetch succeeded"));
        assertTrue(ShadowToast.showedToast("Condition false"));
    }

    @Test
    public void opensTheSecondSplashAfterFiveSeconds() throws Exception {
        LaunchConfig.launchSplash(null);
        // Nothing has started at 4900 ms, and 100 ms more reaches 5000 ms and opens the second
        // splash, so the delay lies in (4900, 5000] ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(radiant_secondsplashactivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingWithinFiveSecondsOpensNothingUntilTheSplashComesBack() {
        // The activity is paused and stopped before any time passes, so its five-second step has
        // not run yet.
        ActivityController<radiant_SplashScreen> splash = Robolectric.buildActivity(radiant_SplashScreen.class).setup().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds pass while it is stopped and nothing starts, so stopping keeps the pending
        // step from opening anything.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Coming back brings a fresh five-second wait that does open the second splash.
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(radiant_secondsplashactivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once the second splash has been opened, leaving and returning again opens nothing more.
        splash.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
