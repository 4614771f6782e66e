/*
 * Robolectric tests for the shake switch screen. Turning the switch on or off writes the "checked"
 * flag to the default shared preferences and starts or stops ShakeService. Resuming the screen
 * starts the service only when that flag was left true, so the flag is the state shared between
 * the switch and the resume path. Each check reads the service intents that the shadow application
 * records.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WhatsShake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.SwitchCompat;

import com.calnonex.friendsearchtoolsimulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import shake.ShakeService;

@RunWith(RobolectricTestRunner.class)
public class GBWhats_WhatsShakeActivityTest {

    @Test
    public void switchOnKeepsCheckedAndStartsTheShakeService() {
        Application app = RuntimeEnvironment.getApplication();
        GBWhats_WhatsShakeActivity activity = Robolectric.buildActivity(GBWhats_WhatsShakeActivity.class).setup().get();
        ((SwitchCompat) activity.findViewById(R.id.idSwitch)).setChecked(true);
        // setChecked fires the switch's listener at once, so the flag is already stored.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("checked", false));
        assertEquals(ShakeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void switchOffKeepsUncheckedAndStopsTheRunningService() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the flag before the screen is built, so the switch comes up checked.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("checked", true).commit();
        GBWhats_WhatsShakeActivity activity = Robolectric.buildActivity(GBWhats_WhatsShakeActivity.class).setup().get();
        SwitchCompat shakeSwitch = activity.findViewById(R.id.idSwitch);
        assertTrue(shakeSwitch.isChecked());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ShakeService.class);
        // The shadow ActivityManager reports ShakeService as running, which gives this test its
        // running service for the switch to stop.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        shakeSwitch.setChecked(false);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("checked", true));
        assertEquals(ShakeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void onResumeRestartsTheServiceOnlyWhenTheSwitchWasLeftOn() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(GBWhats_WhatsShakeActivity.class).setup();
        // With no stored flag, setup starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("checked", true).commit();
        // A second screen built after the flag is true starts ShakeService during setup.
        Robolectric.buildActivity(GBWhats_WhatsShakeActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ShakeService.class.getName(), started.getComponent().getClassName());
    }
}
