/*
 * Checks Parmison_act, whose take button and back key behave one way while none of four
 * permissions is granted and another once any one of them is. The second test grants after
 * building the activity, so the granted state is read when the button is pressed, not only at
 * creation.
 */
package com.calnonex.friendsearchtoolsimulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void takeButtonRequestsTheFourPermissionsWhileNoneIsGranted() {
        Parmison_act activity = Robolectric.buildActivity(Parmison_act.class).setup().get();
        activity.findViewById(R.id.takebutton).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The four permissions come in this order with request code 1, the same count and code the
        // main menu uses at start.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        assertEquals(1, request.requestCode);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void takeButtonOpensTheMainMenuAndFinishesOnceOneIsGranted() {
        Parmison_act activity = Robolectric.buildActivity(Parmison_act.class).setup().get();
        // Granting one permission, even after the activity is built, is enough for the button to
        // move on.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.takebutton).performClick();

        assertEquals(radiant_MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // No permission request is made on the way to the main menu.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void backToastsAndStaysWhileNoneIsGranted() {
        Parmison_act activity = Robolectric.buildActivity(Parmison_act.class).setup().get();
        activity.onBackPressed();
        // While nothing is granted, back only shows this toast and keeps the screen open.
        assertEquals("Please Allow Permission First !!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backLeavesOnceOneIsGranted() {
        // Granted before the activity is built; back then finishes it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Parmison_act activity = Robolectric.buildActivity(Parmison_act.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
