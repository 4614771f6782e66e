/*
 * Robolectric tests for the video and image downloads screens: setup points the static download
 * folders at a VideoDownloader folder in emulated external storage and writes two videos and one
 * image there. Each test builds a screen, taps a row to get its popup, then drives Delete through
 * its confirm dialog and Share through the chooser intent. tap lays the list out and returns the
 * latest popup, choose calls that popup's listener directly, and sharedStream takes the next
 * started activity, so started intents are consumed in order. Each test ends by pressing the
 * header button that swaps to the other list and finishes this one.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import util.DownloadPaths;

/** The two downloads lists, their Delete and Share, and the swap between them. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadsListTest {
    /**
     * Read from Robolectric in setup; used to inspect started activities and to build the expected
     * provider authority from the package name.
     */
    private Application app;

    @Before
    public void folders() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps the roots it read in a static cache; each test has its own storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reading it without setAccessible throws IllegalAccessException.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The screens read their folders from DownloadPaths' static fields, so all four paths are
        // set here, before any activity is built.
        File root = new File(Environment.getExternalStorageDirectory(), "VideoDownloader");
        DownloadPaths.rootDir = root.getPath();
        DownloadPaths.imageDir = new File(root, "Images").getPath();
        DownloadPaths.statusDir = new File(root, "Status").getPath();
        DownloadPaths.videoDir = new File(root, "Videos").getPath();
        // Each file gets one byte so it exists with content; Videos then holds two files (the
        // list's two rows) and Images holds one.
        for (String name : new String[]{"Videos/a.mp4", "Videos/b.mp4", "Images/p.jpg"}) {
            File file = new File(root, name);
            // The first file of each folder creates it; for the second video the folder already
            // exists and mkdirs just returns false.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(1);
            }
        }
    }

    /** Taps the list's row of that file and returns the popup it opens. */
    private PopupMenu tap(Activity list, File file) {
        // RecyclerView creates no child rows until it is measured and laid out; without these two
        // calls getChildCount is 0 and the loop below throws.
        RecyclerView grid = list.findViewById(R.id.downloadsCompletedList);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            // Rows are matched by their name label, not by position, so the order in which the
            // folder is listed does not matter.
            if (file.getName().equals(((android.widget.TextView) row.findViewById(R.id.downloadName)).getText().toString())) {
                row.performClick();
                // A row click is expected to show a popup; Robolectric's shadow hands back the
                // most recent one.
                return ShadowPopupMenu.getLatestPopupMenu();
            }
        }
        // Fails the test when no laid-out row carries that name, for instance after the file was
        // deleted.
        throw new AssertionError("no row for " + file);
    }

    /**
     * Calls the popup's listener with the item of that id without showing the menu, and returns
     * the listener's handled flag.
     */
    private boolean choose(PopupMenu popup, int id) {
        return shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
    }

    /**
     * Removes the next started activity from the queue, checks it is a chooser wrapping a send
     * intent of the given MIME type, and returns the stream URI it carries.
     */
    private Uri sharedStream(String type) {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(type, send.getType());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void videoListDeletesAfterConfirmSharesAContentUriAndSwapsToImages() {
        GBWhats_DownloadsVideoActivity list = Robolectric.buildActivity(GBWhats_DownloadsVideoActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.downloadsCompletedList);
        // Two rows: a.mp4 and b.mp4 from setup.
        assertEquals(2, grid.getAdapter().getItemCount());
        File a = new File(DownloadPaths.videoDir, "a.mp4");

        // Delete only opens a confirmation, so the file is still there until the positive button
        // is pressed.
        assertTrue(choose(tap(list, a), R.id.download_delete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(a.exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the deletion and the list refresh happen
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.exists());
        // Only b.mp4 is left.
        assertEquals(1, grid.getAdapter().getItemCount());

        File b = new File(DownloadPaths.videoDir, "b.mp4");
        PopupMenu popup = tap(list, b);
        assertTrue(choose(popup, R.id.download_share));
        Uri stream = sharedStream("video/*");
        assertEquals("content", stream.getScheme());
        // A content scheme with the package name plus ".provider" as authority shows the file is
        // shared through a FileProvider URI, not a file path.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());

        // Another item is not handled (and does not call the handler again).
        assertFalse(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().add(0, 12345, 0, "other")));

        // Deleting the last one empties the list.
        choose(popup, R.id.download_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no rows left, the grid is hidden and the text_view message is shown in its place.
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.text_view).getVisibility());

        // tvLeft starts the image list and finishes this screen.
        list.findViewById(R.id.tvLeft).performClick();
        assertEquals(GBWhats_DownloadsImageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void aFolderThatCannotBeListedOpensBothListsEmpty() {
        // A file stands where each folder should be: it exists, but lists as null.
        DownloadPaths.videoDir = DownloadPaths.imageDir = new File(DownloadPaths.imageDir, "p.jpg").getPath();
        // Both paths name p.jpg, a file, so File.listFiles returns null; the screens then open
        // with no adapter set rather than failing.
        Activity images = Robolectric.buildActivity(GBWhats_DownloadsImageActivity.class).setup().get();
        Activity videos = Robolectric.buildActivity(GBWhats_DownloadsVideoActivity.class).setup().get();
        assertNull(((RecyclerView) images.findViewById(R.id.downloadsCompletedList)).getAdapter());
        assertNull(((RecyclerView) videos.findViewById(R.id.downloadsCompletedList)).getAdapter());
    }

    @Test
    public void imageListKeepsAFileOnNoSharesAContentUriAndSwapsToVideos() {
        // One row, p.jpg.
        GBWhats_DownloadsImageActivity list = Robolectric.buildActivity(GBWhats_DownloadsImageActivity.class).setup().get();
        File p = new File(DownloadPaths.imageDir, "p.jpg");
        PopupMenu popup = tap(list, p);

        choose(popup, R.id.download_delete);
        // The negative button dismisses the dialog and leaves the file on disk.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(p.exists());

        // The same popup still answers after the dialog closes.
        assertTrue(choose(popup, R.id.download_share));
        Uri stream = sharedStream("image/*");
        assertEquals("content", stream.getScheme());
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        // An item id the listener does not know returns false.
        assertFalse(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().add(0, 12345, 0, "other")));

        // tvRight starts the video list and finishes this screen.
        list.findViewById(R.id.tvRight).performClick();
        assertEquals(GBWhats_DownloadsVideoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
