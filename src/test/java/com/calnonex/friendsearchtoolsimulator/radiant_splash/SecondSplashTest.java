/*
 * Robolectric tests that launch the splash with a given remote config, advance the main looper
 * five seconds and take over the second splash it opens. They check the forced-update dialog, the
 * back key and where the get-started button leads. LaunchConfig and AdConfig.interCount are static
 * and shared by every test, so clearConfig resets both after each one to keep one test's config
 * out of the next.
 */
package com.calnonex.friendsearchtoolsimulator.radiant_splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.calnonex.friendsearchtoolsimulator.Parmison_act;
import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.radiant_MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads2.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SecondSplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearConfig() throws Exception {
        LaunchConfig.reset();
        AdConfig.interCount = 0;
    }

    /** From the launcher, with the given config, to the second splash after its 5 s. */
    private radiant_secondsplashactivity secondSplash(String configJson) throws Exception {
        LaunchConfig.launchSplash(configJson);
        // The main looper is paused under Robolectric, so the splash's delayed step runs only when
        // this clock is advanced; five seconds is the delay that SplashScreenTest pins down.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        Intent next = shadowOf(app).getNextStartedActivity();
        // The test asserts the hand-off first, then builds the activity from the very intent the
        // splash started so it keeps whatever that intent carries; setup() runs create, start and
        // resume, so any dialog is already showing on return.
        assertEquals(radiant_secondsplashactivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(radiant_secondsplashactivity.class, next).setup().get();
    }

    @Test
    public void showsNoDialogWhenTheConfigVersionIsTheInstalledOne() throws Exception {
        // With 1.0 configured no dialog appears, so 1.0 has to match the version this build
        // reports.
        secondSplash(new JSONObject().put("force_update_current_version", "1.0").toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theInstalledVersionStandsAsDefaultWhenTheConfigGivesNone() throws Exception {
        // An empty config also gives no dialog, so a missing version counts as no update needed.
        secondSplash("{}");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void showsTheNonCancelableUpdateDialogForAnotherVersionAndItsButtonOpensTheStorePage() throws Exception {
        secondSplash(new JSONObject().put("force_update_current_version", "2.0").toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Because it is not cancelable, back and outside touches cannot dismiss it, and the store
        // button is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.tv_yes).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void backToastsAndStays() throws Exception {
        radiant_secondsplashactivity activity = secondSplash("{}");
        activity.onBackPressed();
        assertEquals("Can't Back This Page !!", ShadowToast.getTextOfLatestToast());
        // Back only toasts: the activity is not finishing afterwards.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void getStartedOpensThePermissionScreenWhileAllFourAreDenied() throws Exception {
        // Robolectric grants no permissions by default, so none is held here.
        secondSplash("{}").findViewById(R.id.getstarted).performClick();
        assertEquals(Parmison_act.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void getStartedOpensTheMainMenuOnceAnyOneIsGranted() throws Exception {
        // Granting RECORD_AUDIO alone is enough to skip the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        secondSplash("{}").findViewById(R.id.getstarted).performClick();
        assertEquals(radiant_MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
