/*
 * Robolectric tests for the cleaner screen. They check each category's file count and formatted
 * size, the header total, deletes confirmed or cancelled through the dialog, the "No Media" guard
 * and the Android/media fallback root. setUp makes AsyncTask background work run on the calling
 * thread, so confirmDelete only has to idle the main looper to deliver results. Size texts are
 * checked exactly: 1536 bytes reads "1.5 KB", 1000 bytes reads "1,000 B" and 2048 bytes reads "2
 * KB".
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.Common.GBWhats_MainActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The Whats Cleaner screen: counts and sizes per category, its deletes and its guards. */
@RunWith(RobolectricTestRunner.class)
public class WhatsUtilityActivityTest {

    @Before
    public void setUp() throws Throwable {
        CleanerStorage.reset();
        // The delete tasks run their background part at once; their results still go through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static GBWhats_WhatsUtilityActivity open() {
        // Each call builds a fresh screen through create, start and resume, so its counts reflect
        // the files present at that moment.
        return Robolectric.buildActivity(GBWhats_WhatsUtilityActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a delete icon, then the dialog's OK, and lets the delete task finish. */
    private static Dialog confirmDelete(Activity activity, int icon) {
        activity.findViewById(icon).performClick();
        // getLatestDialog gives null when no dialog was shown, and the OK click below then fails
        // with an exception.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_okay).performClick();
        // Idling runs the main-looper work the delete task queued, so counts, dialog state and
        // toast are settled before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void hubOpensCleanerThatCountsEachCategory() throws Exception {
        CleanerStorage.layOutMessengerFolders();
        Application app = RuntimeEnvironment.getApplication();
        Activity hub = Robolectric.buildActivity(GBWhats_MainActivity.class).setup().get();
        hub.findViewById(R.id.btn_wu).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The hub's btn_wu must start exactly the cleaner screen.
        assertEquals(GBWhats_WhatsUtilityActivity.class.getName(), next.getComponent().getClassName());

        Activity cleaner = Robolectric.buildActivity(GBWhats_WhatsUtilityActivity.class, next).setup().get();
        // Received a.jpg (1024) and sent b.png (512); UPPER.JPG and notes.txt are not counted.
        assertEquals("Total Files: 2", text(cleaner, R.id.txtTotImgFile));
        // 1024 + 512 = 1536 bytes, and 1536 / 1024 = 1.5, so it reads "1.5 KB".
        assertEquals("Total Size: 1.5 KB", text(cleaner, R.id.txtTotImgSize));
        assertEquals("Total Files: 2", text(cleaner, R.id.txtTotVidFile));
        // The two videos add up to 4096 bytes, which reads "4 KB" with no decimal.
        assertEquals("Total Size: 4 KB", text(cleaner, R.id.txtTotVidSize));
        // A status image and a status video; .nomedia is not counted.
        assertEquals("Total Files: 2", text(cleaner, R.id.txtTotalStatusFile));
        assertEquals("Total Size: 200 B", text(cleaner, R.id.txtTotalStatusSize));
        assertEquals("Total Files: 1", text(cleaner, R.id.txtTotProfileFile));
        assertEquals("Total Size: 10 B", text(cleaner, R.id.txtTotProfileSize));
        assertEquals("Total Files: 1", text(cleaner, R.id.txtTotWalFile));
        assertEquals("Total Size: 20 B", text(cleaner, R.id.txtTotWalSize));
        // Only the .db.crypt14 backup counts, not the plain .db.
        assertEquals("Total Files: 1", text(cleaner, R.id.txtTotBpFile));
        // 1000 bytes is under 1024, so it stays in bytes with a grouping comma.
        assertEquals("Total Size: 1,000 B", text(cleaner, R.id.txtTotBpSize));
        // 1536 + 4096 + 200 + 10 + 20 + 1000 = 6862 bytes.
        assertEquals("(9 files found)", text(cleaner, R.id.txtTotalFile));
        // 9 files is 2 + 2 + 2 + 1 + 1 + 1; 6862 / 1024 ≈ 6.70 reads "6.7 KB".
        assertEquals("6.7 KB", text(cleaner, R.id.txtTotalSize));
    }

    @Test
    public void confirmedCategoryDeleteRemovesItsFilesAndUpdatesCounts() throws Exception {
        CleanerStorage.layOutMessengerFolders();
        Activity cleaner = open();
        Dialog dialog = confirmDelete(cleaner, R.id.imgDelImage);

        assertEquals("Do you want to delete all Images?", ((TextView) dialog.findViewById(R.id.txtDelTitle)).getText().toString());
        // The OK click also dismisses the dialog.
        assertFalse(dialog.isShowing());
        File images = new File(CleanerStorage.ROOT, "WhatsApp/Media/WhatsApp Images");
        assertFalse(new File(images, "a.jpg").exists());
        assertFalse(new File(images, "Sent/b.png").exists());
        assertEquals("Total Files: 0", text(cleaner, R.id.txtTotImgFile));
        // An emptied category reads "Total Size: 0" with no unit, unlike "200 B".
        assertEquals("Total Size: 0", text(cleaner, R.id.txtTotImgSize));
        assertEquals("(7 files found)", text(cleaner, R.id.txtTotalFile));
        // 9 − 2 = 7 files; 6862 − 1536 = 5326 bytes, and 5326 / 1024 ≈ 5.20 reads "5.2 KB".
        assertEquals("5.2 KB", text(cleaner, R.id.txtTotalSize));
        assertEquals("Deleted Succesfully", ShadowToast.getTextOfLatestToast());
        // Other categories keep their files.
        assertTrue(new File(CleanerStorage.ROOT, "WhatsApp/Media/WhatsApp Video/v.mp4").exists());
    }

    @Test
    public void headerTotalLeavesOutBothCategoriesAfterTwoDeletes() throws Exception {
        CleanerStorage.layOutMessengerFolders();
        Activity cleaner = open();
        confirmDelete(cleaner, R.id.imgDelImage);
        confirmDelete(cleaner, R.id.imgDelVideo);

        assertEquals("Total Files: 0", text(cleaner, R.id.txtTotVidFile));
        // Statuses 200 + profile 10 + wallpaper 20 + backup 1000 = 1230 bytes in 5 files.
        assertEquals("(5 files found)", text(cleaner, R.id.txtTotalFile));
        // 9 − 2 − 2 = 5 files; 1230 / 1024 ≈ 1.20 reads "1.2 KB".
        assertEquals("1.2 KB", text(cleaner, R.id.txtTotalSize));
    }

    @Test
    public void cancelledDeleteKeepsTheFiles() throws Exception {
        CleanerStorage.layOutMessengerFolders();
        Activity cleaner = open();
        cleaner.findViewById(R.id.imgDelStatus).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        // The looper is idled even after cancel, so any queued delete would have run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(new File(CleanerStorage.ROOT, "WhatsApp/Media/.Statuses/s.jpg").exists());
        // The status count stays at its starting 2.
        assertEquals("Total Files: 2", text(cleaner, R.id.txtTotalStatusFile));
    }

    @Test
    public void categoryWithNoMediaToastsAndOpensNoDialog() throws Exception {
        // Only an image exists, so the wallpaper category is empty when its delete icon is
        // clicked.
        CleanerStorage.file("WhatsApp/Media/WhatsApp Images/a.jpg", 10);
        Activity cleaner = open();
        cleaner.findViewById(R.id.imgDelWall).performClick();

        assertEquals("No Media", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deleteAllEmptiesEveryFolderAndThenReportsNoMedia() throws Exception {
        CleanerStorage.layOutMessengerFolders();
        Activity cleaner = open();
        confirmDelete(cleaner, R.id.imgDelAll);

        assertFalse(new File(CleanerStorage.ROOT, "WhatsApp/Media/.Statuses/s2.mp4").exists());
        assertFalse(new File(CleanerStorage.ROOT, "WhatsApp/Databases/msgstore.db.crypt14").exists());
        assertEquals("(0 files found)", text(cleaner, R.id.txtTotalFile));
        assertEquals("Total Files: 0", text(cleaner, R.id.txtTotBpFile));

        // The shown-dialog count is noted so the check below can prove the second click opened no
        // new dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        cleaner.findViewById(R.id.imgDelAll).performClick();
        assertEquals("No Media", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cleanerReadsTheAndroidMediaRootWhenTheOldOneIsAbsent() throws Exception {
        CleanerStorage.file("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/a.jpg", 2048);
        Activity cleaner = open();

        assertEquals("Total Files: 1", text(cleaner, R.id.txtTotImgFile));
        // The single 2048-byte file gives a header total of "2 KB".
        assertEquals("2 KB", text(cleaner, R.id.txtTotalSize));
    }

    @Test
    public void cleanerWithNoWhatsAppFolderCountsNothing() {
        // No files are laid out at all, so every count must read zero.
        Activity cleaner = open();
        assertEquals("Total Files: 0", text(cleaner, R.id.txtTotImgFile));
        assertEquals("(0 files found)", text(cleaner, R.id.txtTotalFile));
    }
}
