/*
 * Tests that reach the downloader hub through the main menu's rl_web_search, then check what the
 * hub does with the storage permission, its site list and its buttons. Setup only sets the
 * DownloadPaths strings under a VideoDownloader folder in emulated storage, so whether those
 * folders exist shows whether the hub created them. Granting WRITE_EXTERNAL_STORAGE, either before
 * the hub opens or in answer to its request with code 950, leads to the folders; without it they
 * are not made. All started activities come from one queue, so each test drains what was started
 * before the step it checks.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.radiant_MainActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.DownloadPaths;

/** The downloader hub, reached from the main menu's rl_web_search. */
@RunWith(RobolectricTestRunner.class)
public class VideoHubTest {
    private Application app;

    @Before
    public void paths() {
        app = RuntimeEnvironment.getApplication();
        // Only path strings are set here; nothing is created on disk.
        DownloadPaths.rootDir = new File(Environment.getExternalStorageDirectory(), "VideoDownloader").getPath();
        DownloadPaths.imageDir = DownloadPaths.rootDir + File.separator + "Images";
        DownloadPaths.statusDir = DownloadPaths.rootDir + File.separator + "Status";
        DownloadPaths.videoDir = DownloadPaths.rootDir + File.separator + "Videos";
    }

    /**
     * Builds the main menu, drains what it started, clicks rl_web_search, and builds the hub from
     * that same intent so any extras reach it.
     */
    private GBWhats_GBWebMainActivity openHubFromMenu() {
        radiant_MainActivity menu = Robolectric.buildActivity(radiant_MainActivity.class).setup().get();
        // Each call removes one queued intent; the empty loop ends once the queue returns null.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the menu started by itself is not the hub
        }
        menu.findViewById(R.id.rl_web_search).performClick();
        Intent hub = shadowOf(app).getNextStartedActivity();
        assertEquals(GBWhats_GBWebMainActivity.class.getName(), hub.getComponent().getClassName());
        GBWhats_GBWebMainActivity activity = Robolectric.buildActivity(GBWhats_GBWebMainActivity.class, hub).setup().get();
        // Runs the work the hub posted while it was set up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void hubMakesFoldersListsSitesAndOpensBrowserDownloadsAndGuide() {
        // Granted before the hub is built, so it can create the folders during setup.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GBWhats_GBWebMainActivity hub = openHubFromMenu();
        // The path is passed as the assertion message, so a failure names the missing folder.
        for (String dir : new String[]{DownloadPaths.rootDir, DownloadPaths.imageDir, DownloadPaths.statusDir, DownloadPaths.videoDir}) {
            assertTrue(dir, new File(dir).isDirectory());
        }

        RecyclerView sites = hub.findViewById(R.id.recyclerView);
        // Twenty site rows in the list.
        assertEquals(20, sites.getAdapter().getItemCount());
        sites.measure(0, 0);
        // 4000 pixels of height lays out enough rows that index 1, the second row, exists as a
        // child.
        sites.layout(0, 0, 1080, 4000);
        sites.getChildAt(1).performClick();
        Intent site = next();
        assertEquals(GBWhats_WebMainActivity.class.getName(), site.getComponent().getClassName());
        // The second row opens the browser screen with its link in the "link" extra.
        assertEquals("https://instagram.com/", site.getStringExtra("link"));

        // btn_search opens the same browser screen, starting from Google's home page.
        hub.findViewById(R.id.btn_search).performClick();
        Intent browser = next();
        assertEquals(GBWhats_WebMainActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://www.google.com/", browser.getStringExtra("link"));

        hub.findViewById(R.id.btn_download).performClick();
        assertEquals(GBWhats_DownloadsVideoActivity.class.getName(), next().getComponent().getClassName());
        hub.findViewById(R.id.btn_howtouse).performClick();
        assertEquals(GBWhats_WelcomeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void offlineSearchToastsAndWithoutPermissionTheFoldersWaitForTheRequest() {
        GBWhats_GBWebMainActivity hub = openHubFromMenu();
        assertFalse(new File(DownloadPaths.rootDir).exists());
        // Without the permission, no folder exists and the hub has asked for it with request code
        // 950.
        assertEquals(950, shadowOf((Activity) hub).getLastRequestedPermission().requestCode);

        // The request started a permission screen; discarding it leaves next() below to check only
        // the search button.
        next(); // the permission screen
        // A null active network stands for no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        hub.findViewById(R.id.btn_search).performClick();
        // Offline, search starts nothing and shows a "No Internet" toast instead.
        assertNull(next());
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantingTheRequestMakesTheFolders() {
        GBWhats_GBWebMainActivity hub = openHubFromMenu();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not answer permission requests, so the callback is called directly with
        // the request code the hub used.
        hub.onRequestPermissionsResult(shadowOf((Activity) hub).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The folders appear only after the grant is reported.
        assertTrue(new File(DownloadPaths.videoDir).isDirectory());
    }
}
