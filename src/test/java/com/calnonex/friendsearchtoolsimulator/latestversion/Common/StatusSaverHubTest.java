/*
 * Walks the hub's story-saver tile through its steps. First comes a permission dialog that closes
 * on Allow. When both WhatsApp and WhatsApp Business are installed, an app-choice dialog follows.
 * Then a document-tree picker starts for result 101, with its initial URI at the chosen app's
 * .Statuses folder. An accepted tree is written to the "USER PREFS" preferences under WhatsApp_Uri
 * and the image status screen opens; once a tree is stored, the tile goes there at once. A wrong
 * folder, a cancel or a missing WhatsApp store nothing.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_GetImageStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

/** The hub's story-saver tile: the permission dialog, the app choice, the folder picker and its result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusSaverHubTest {
    /**
     * Authority prefix of the external-storage documents provider; picker results and initial URIs
     * below are built on it.
     */
    private static final String DOCUMENTS = "content://com.android.externalstorage.documents/";
    /**
     * The tree the picker returns for primary:WhatsApp/Media/.Statuses, with ':' and '/'
     * percent-encoded.
     */
    private static final Uri WHATSAPP_TREE = Uri.parse(DOCUMENTS + "tree/primary%3AWhatsApp%2FMedia%2F.Statuses");

    private Application app;
    private GBWhats_MainActivity hub;

    @Before
    public void setUp() {
        // Registers a primary, emulated, mounted volume with the shadow storage manager; every
        // expected initial URI below starts at the primary root.
        app = RuntimeEnvironment.getApplication();
        StorageManager storage = app.getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("emulated", Environment.getExternalStorageDirectory(),
                "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
    }

    /**
     * Adds a bare package entry to the shadow package manager, so lookups of that package name
     * find it as installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * The same preferences file and mode the hub writes the chosen tree into.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("USER PREFS", Activity.MODE_PRIVATE);
    }

    /** Taps btn_ss and then Allow in the permission dialog. */
    private void tapStoryServerAndAllow() {
        // A new hub each time, so the tile runs from its first step.
        hub = Robolectric.buildActivity(GBWhats_MainActivity.class).setup().get();
        hub.findViewById(R.id.btn_ss).performClick();
        // The latest dialog is the permission dialog the tile just opened.
        Dialog permission = ShadowDialog.getLatestDialog();
        permission.findViewById(R.id.tvAllow).performClick();
        assertFalse(permission.isShowing());
    }

    private ShadowActivity.IntentForResult picker() {
        ShadowActivity.IntentForResult picker = shadowOf(hub).getNextStartedActivityForResult();
        // The picker is an implicit tree intent started with request code 101; the results below
        // are delivered under that same code.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(101, picker.requestCode);
        return picker;
    }

    // Permission dialog, app choice, folder picker; the accepted tree is stored and the image tab opens;
    // then btn_ss opens the image tab at once.
    @Test
    public void storySaverTileAsksForTheStatusFolderOnce() {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        tapStoryServerAndAllow();
        // With both apps installed, a second dialog asks which one to use; choosing WhatsApp opens
        // the picker at that app's folder.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_whatsapp).performClick();
        ShadowActivity.IntentForResult picker = picker();
        assertEquals(Uri.parse(DOCUMENTS + "document/primary%3AWhatsApp%2FMedia%2F.Statuses"),
                picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.class));

        // Hands the WhatsApp tree back as the picker's result; the hub stores it and then opens
        // the image tab.
        shadowOf(hub).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(WHATSAPP_TREE));
        assertEquals(WHATSAPP_TREE.toString(), prefs().getString("WhatsApp_Uri", ""));
        assertEquals(GBWhats_GetImageStatusActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A fresh hub finds the stored tree, so the tile skips the dialogs and the picker.
        GBWhats_MainActivity again = Robolectric.buildActivity(GBWhats_MainActivity.class).setup().get();
        again.findViewById(R.id.btn_ss).performClick();
        assertEquals(GBWhats_GetImageStatusActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // Branches: with WhatsApp Business alone the picker opens at its folder; another folder is refused and not
    // stored; a cancelled picker stores nothing; with no WhatsApp at all only a toast shows.
    @Test
    public void storySaverTileRefusesOtherFoldersAndMissingWhatsApp() {
        // With only the Business app installed, no app-choice dialog appears and the picker starts
        // straight after Allow.
        install("com.whatsapp.w4b");
        tapStoryServerAndAllow();
        ShadowActivity.IntentForResult picker = picker();
        assertEquals(Uri.parse(DOCUMENTS + "document/primary%3AWhatsApp%20Business%2FMedia%2F.Statuses"),
                picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.class));

        // A Download tree is refused with a toast and is not written.
        shadowOf(hub).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(DOCUMENTS + "tree/primary%3ADownload")));
        assertEquals("Please Select Right Folder", ShadowToast.getTextOfLatestToast());
        // A cancel with no data also leaves the stored value empty.
        shadowOf(hub).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", prefs().getString("WhatsApp_Uri", ""));
        // Only the picker was started, no screen of the app.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }

        // Removing the last WhatsApp package makes the tile stop at a toast after Allow, with no
        // picker started.
        shadowOf(app.getPackageManager()).removePackage("com.whatsapp.w4b");
        tapStoryServerAndAllow();
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivityForResult());
    }

    // The hub is recreated while the picker is open (rotation, process death); the folder picked then is stored.
    @Test
    public void folderPickedAfterTheHubIsRecreatedIsStored() {
        install("com.whatsapp");
        hub = Robolectric.buildActivity(GBWhats_MainActivity.class).setup().get();
        // The result goes straight to a new hub that never launched the picker, as after
        // recreation, and is stored all the same.
        hub.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(WHATSAPP_TREE));
        assertEquals(WHATSAPP_TREE.toString(), prefs().getString("WhatsApp_Uri", ""));
    }
}
