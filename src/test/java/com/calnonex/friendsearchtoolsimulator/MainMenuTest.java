/*
 * Checks radiant_MainActivity's menu: the tiles that start screens, the drawer header rows, the
 * exit sheet shown on back and the permission request made at start. mainMenu() grants CAMERA
 * before building the activity, so no request is made. nextStarted() takes the next intent from
 * the application's queue of started activities, so each click is checked against the intent it
 * produced.
 */
package com.calnonex.friendsearchtoolsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calnonex.friendsearchtoolsimulator.latestversion.Common.GBWhats_MainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_GBWebMainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Web.GBWhats_WACloneActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private radiant_MainActivity mainMenu() {
        // With one permission granted beforehand the activity makes no request, which the last
        // test relies on.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(radiant_MainActivity.class).setup().get();
    }

    private String nextStarted() {
        // Each call removes one intent from the queue; if nothing was started, the call fails with
        // a NullPointerException.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTileStartsItsScreen() {
        radiant_MainActivity activity = mainMenu();
        // Clicks and checks alternate, so each tile's intent is taken off the queue before the
        // next tile is clicked.
        activity.findViewById(R.id.create).performClick();
        assertEquals(radiant_CreateActivity.class.getName(), nextStarted());
        activity.findViewById(R.id.rl_free).performClick();
        assertEquals(GBWhats_MainActivity.class.getName(), nextStarted());
        activity.findViewById(R.id.rl_web_whatapp).performClick();
        assertEquals(GBWhats_WACloneActivity.class.getName(), nextStarted());
        activity.findViewById(R.id.rl_web_search).performClick();
        assertEquals(GBWhats_GBWebMainActivity.class.getName(), nextStarted());
    }

    @Test
    public void backIconOpensTheDrawerWhoseRowsShareRateShowPrivacyAndMoreApps() {
        radiant_MainActivity activity = mainMenu();
        activity.findViewById(R.id.back).performClick();
        // The drawer slides in as frames are drawn, which Robolectric does not do by itself.
        View root = activity.getWindow().getDecorView();
        // The canvas takes the decor view's laid-out size; 60 frames of 16 ms each run 960 ms of
        // looper time for the slide.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer)).isDrawerOpen(GravityCompat.START));

        View header = ((NavigationView) activity.findViewById(R.id.naviview)).getHeaderView(0);
        // Both rate and more apps are expected to open this package's store page.
        String storePage = "market://details?id=" + app.getPackageName();

        header.findViewById(R.id.shareapp).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, and the SEND intent itself is its
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must start with the app name and end with the store-page query of this
        // package; the text itself is the failure message.
        assertTrue(text, text.startsWith(app.getString(R.string.app_name)));
        assertTrue(text, text.endsWith("details?id=" + app.getPackageName()));

        header.findViewById(R.id.rate).performClick();
        assertEquals(storePage, shadowOf(app).getNextStartedActivity().getDataString());

        header.findViewById(R.id.privacyapp).performClick();
        assertEquals(Activity_Privacy.class.getName(), nextStarted());

        header.findViewById(R.id.moreapp).performClick();
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(storePage, more.getDataString());
    }

    @Test
    public void systemBackShowsTheExitSheetWhoseExitEndsTheApp() {
        radiant_MainActivity activity = mainMenu();
        // Back does not finish the activity and only shows a bottom sheet.
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        assertFalse(activity.isFinishing());

        // Only the sheet's exit row finishes the activity.
        sheet.findViewById(R.id.tv_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForTheFourPermissionsOnlyWhileNoneIsGranted() {
        // Built with nothing granted, so the activity asks for four permissions with request code
        // 1.
        radiant_MainActivity first = Robolectric.buildActivity(radiant_MainActivity.class).setup().get();
        assertEquals(4, shadowOf(first).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(1, shadowOf(first).getLastRequestedPermission().requestCode);

        // With CAMERA granted first, no request is recorded.
        assertNull(shadowOf(mainMenu()).getLastRequestedPermission());
    }
}
