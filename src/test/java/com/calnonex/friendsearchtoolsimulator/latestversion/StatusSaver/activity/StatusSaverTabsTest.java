/*
 * Tests the status saver's image, video and saved tabs, and the viewer and player screens they
 * open. The status folder lives on test external storage and is reached through a tree URI served
 * by StatusStorageDocumentsProvider, with its query shadow. Before each test, setUp prepares that
 * storage, creates the .Statuses folder, points saved at Pictures/status and stores the tree URI
 * in the USER PREFS preferences under WhatsApp_Uri, before any tab is built. The helpers write
 * test files, build document URIs, lay the grid out so its items exist, open started screens and
 * unwrap share choosers. Native graphics mode is used, with the .jpg and .png files written as
 * real 4x4 images.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** The story saver's three tabs and the screens they open, over a status tree served by a documents provider. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StatusStorageDocumentsProvider.QueryShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusSaverTabsTest {
    private static final String TREE_ID = "primary:WhatsApp/Media/.Statuses";
    /**
     * The tree URI is built from the provider's authority and TREE_ID, and document() derives each
     * file's URI from it.
     */
    private static final Uri TREE = DocumentsContract.buildTreeDocumentUri(StatusStorageDocumentsProvider.AUTHORITY, TREE_ID);

    private Application app;
    private File statuses;
    private File saved;

    @Before
    public void setUp() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        File ext = StatusTestStorage.prepare();
        // The relative path matches the part of TREE_ID after "primary:", so the provider and the
        // files agree on where the statuses are.
        statuses = new File(ext, "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // Saved statuses are expected here; the folder is only created when write puts files in it
        // or when a screen saves into it.
        saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "status");
        // commit writes synchronously, so the value is stored before any activity is built.
        app.getSharedPreferences("USER PREFS", 0).edit().putString("WhatsApp_Uri", TREE.toString()).commit();
    }

    private static void write(File folder, String... names) throws Exception {
        folder.mkdirs();
        for (String name : names) {
            // The format is chosen by extension: only .jpg and .png become real 4x4 RGB images,
            // and every other name is written with its own name as its bytes; for example, c.mp4
            // holds the five bytes of "c.mp4".
            String format = name.endsWith(".jpg") ? "jpg" : name.endsWith(".png") ? "png" : null;
            if (format != null) {
                ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), format, new File(folder, name));
            } else {
                try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                    out.write(name.getBytes());
                }
            }
        }
    }

    private static String document(String name) {
        // The document id is the tree id, a slash and the file name, for example TREE_ID +
        // "/b.png"; the tabs are checked to pass this exact string in their intent extras.
        return DocumentsContract.buildDocumentUriUsingTree(TREE, TREE_ID + "/" + name).toString();
    }

    private static View item(RecyclerView grid, int position) {
        // An exact 480x800 measure and layout pass makes the RecyclerView bind its view holders;
        // without it, findViewHolderForAdapterPosition has nothing to return.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static Intent shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private List<String> savedNames(GBWhats_GetSavedStatusActivity tab) {
        List<String> names = new ArrayList<>();
        // Reads the static savedFiles list and checks the adapter count against it, so the
        // returned names stand for what the tab shows.
        for (File file : status.saver.StatusSaver.savedFiles) {
            names.add(file.getName());
        }
        assertEquals(names.size(), tab.recyclerView.getAdapter().getItemCount());
        return names;
    }

    // The image tab lists a.jpg and b.png; a tap opens the viewer, which saves into Pictures/status and shares.
    @Test
    public void imageTabListsImagesAndItsViewerSavesAndShares() throws Exception {
        // Of the four files only a.jpg and b.png are images, so c.mp4 and .nomedia are left out
        // and the count is 2.
        write(statuses, "a.jpg", "b.png", "c.mp4", ".nomedia");
        GBWhats_GetImageStatusActivity tab = Robolectric.buildActivity(GBWhats_GetImageStatusActivity.class).setup().get();
        assertEquals(2, tab.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.recyclerView.getVisibility());
        assertEquals(View.GONE, tab.noDataText.getVisibility());

        item(tab.recyclerView, 1).performClick();
        Intent intent = next();
        // Position 1 maps to b.png, and the viewer receives that file's document URI string as the
        // image extra.
        assertEquals(document("b.png"), intent.getStringExtra("image"));
        GBWhats_ImageViewActivity viewer = open(GBWhats_ImageViewActivity.class, intent);
        viewer.downloadButton.performClick();
        // Equal bytes show that saving copies the content exactly into Pictures/status under the
        // same name.
        assertArrayEquals(Files.readAllBytes(new File(statuses, "b.png").toPath()), Files.readAllBytes(new File(saved, "b.png").toPath()));
        assertEquals("Status Saved", ShadowToast.getTextOfLatestToast());
        viewer.shareButton.performClick();
        // The viewer shares the document URI itself.
        assertEquals(Uri.parse(document("b.png")), shared(next()).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    // Image tab empty states: an empty tree, a tree with no image, a tree whose folder is gone.
    @Test
    public void imageTabShowsNoDataWhenTheTreeHoldsNoImage() throws Exception {
        // No files are written, so the tree's folder exists but is empty: the no-data text shows
        // and the grid is hidden.
        GBWhats_GetImageStatusActivity empty = Robolectric.buildActivity(GBWhats_GetImageStatusActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.noDataText.getVisibility());
        assertEquals(View.GONE, empty.recyclerView.getVisibility());

        // "x.jpg.nomedia" ends in .nomedia, not .jpg, so the tree holds no image; here the grid
        // gets no adapter at all.
        write(statuses, "c.mp4", ".nomedia", "x.jpg.nomedia");
        GBWhats_GetImageStatusActivity noImage = Robolectric.buildActivity(GBWhats_GetImageStatusActivity.class).setup().get();
        assertEquals(View.VISIBLE, noImage.noDataText.getVisibility());
        assertNull(noImage.recyclerView.getAdapter());

        // Deleting the files and then the folder leaves the stored tree URI pointing at a folder
        // that no longer exists.
        for (File file : statuses.listFiles()) {
            file.delete();
        }
        statuses.delete();
        GBWhats_GetImageStatusActivity gone = Robolectric.buildActivity(GBWhats_GetImageStatusActivity.class).setup().get();
        assertEquals(View.VISIBLE, gone.noDataText.getVisibility());
    }

    // The video tab lists c.mp4; the player plays, pauses, seeks, shows the times, saves and shares.
    @Test
    public void videoTabListsVideosAndThePlayerWorks() throws Exception {
        write(statuses, "a.jpg", "b.png", "c.mp4", ".nomedia");
        GBWhats_GetVideoStatusActivity tab = Robolectric.buildActivity(GBWhats_GetVideoStatusActivity.class).setup().get();
        assertEquals(1, tab.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.noDataText.getVisibility());

        item(tab.recyclerView, 0).performClick();
        Intent intent = next();
        assertEquals(document("c.mp4"), intent.getStringExtra("video"));
        GBWhats_DsFullScreenActivity player = open(GBWhats_DsFullScreenActivity.class, intent);
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals(document("c.mp4"), video.getVideoPath());
        // The shadow video view has no real media, so the test sets a 30000 ms duration and fires
        // the prepared listener by hand; the player then sets the seek bar maximum and starts
        // playing.
        video.setDuration(30000);
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(30000, player.seekBar.getMax());
        assertTrue(player.videoView.isPlaying());

        player.pauseButton.performClick();
        assertFalse(player.videoView.isPlaying());
        player.pauseButton.performClick();
        assertTrue(player.videoView.isPlaying());

        SeekBar.OnSeekBarChangeListener seek = shadowOf(player.seekBar).getOnSeekBarChangeListener();
        // A user drag to 12500 ms moves the video there.
        seek.onProgressChanged(player.seekBar, 12500, true);
        assertEquals(12500, player.videoView.getCurrentPosition());
        // Idling runs the posted update that refreshes the time labels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // 12500 ms shows as 0:12 elapsed, and 30000 - 12500 = 17500 ms shows as "- 0:17"
        // remaining, both in whole seconds.
        assertEquals("0:12", player.firstText.getText().toString());
        assertEquals("- 0:17", player.secondText.getText().toString());
        player.pauseButton.performClick();

        player.downloadButton.performClick();
        // The video file holds only its own name bytes, since write gave it no image form, and the
        // saved copy matches them.
        assertArrayEquals("c.mp4".getBytes(), Files.readAllBytes(new File(saved, "c.mp4").toPath()));
        assertEquals("Status Saved", ShadowToast.getTextOfLatestToast());
        player.shareButton.performClick();
        assertEquals(Uri.parse(document("c.mp4")), shared(next()).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    // Video tab empty state: a tree with no video.
    @Test
    public void videoTabShowsNoDataWhenTheTreeHoldsNoVideo() throws Exception {
        write(statuses, "a.jpg", ".nomedia");
        GBWhats_GetVideoStatusActivity tab = Robolectric.buildActivity(GBWhats_GetVideoStatusActivity.class).setup().get();
        assertEquals(View.VISIBLE, tab.noDataText.getVisibility());
        assertEquals(View.GONE, tab.recyclerView.getVisibility());
    }

    // The saved tab lists Pictures/status; the saved image is shared through the FileProvider and
    // deleted after the confirm dialog, and the tab no longer lists it when shown again.
    @Test
    public void savedTabOpensAnImageThatSharesAndDeletes() throws Exception {
        write(saved, "x.jpg");
        // The controller is kept so the tab can be paused and resumed later in the test.
        ActivityController<GBWhats_GetSavedStatusActivity> controller = Robolectric.buildActivity(GBWhats_GetSavedStatusActivity.class).setup();
        GBWhats_GetSavedStatusActivity tab = controller.get();
        assertEquals(List.of("x.jpg"), savedNames(tab));

        item(tab.recyclerView, 0).performClick();
        GBWhats_ImageSaveAcivity screen = open(GBWhats_ImageSaveAcivity.class, next());
        screen.shareButton.performClick();
        // A saved file is shared through the FileProvider: authority packageName + ".provider" and
        // path external/Pictures/status/x.jpg, not a document URI.
        assertEquals(Uri.parse("content://" + app.getPackageName() + ".provider/external/Pictures/status/x.jpg"),
                shared(next()).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        screen.deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While the confirm dialog is open the file is still there; deletion waits for btn_okay.
        assertTrue(new File(saved, "x.jpg").exists());
        dialog.findViewById(R.id.btn_okay).performClick();
        assertFalse(new File(saved, "x.jpg").exists());
        assertTrue(screen.isFinishing());
        assertEquals("Deleted..", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the tab makes it list the folder again, now empty, and show the
        // no-data text.
        controller.pause().resume();
        assertEquals(List.of(), savedNames(tab));
        assertEquals(View.VISIBLE, tab.noDataText.getVisibility());
    }

    // A saved video opens in the player, shares through the FileProvider and is deleted after the dialog.
    @Test
    public void savedTabOpensAVideoThatSharesAndDeletes() throws Exception {
        write(saved, "y.mp4");
        GBWhats_GetSavedStatusActivity tab = Robolectric.buildActivity(GBWhats_GetSavedStatusActivity.class).setup().get();
        item(tab.recyclerView, 0).performClick();
        Intent intent = next();
        // The saved tab passes the absolute file path as the video extra, not a document URI.
        assertEquals(new File(saved, "y.mp4").getAbsolutePath(), intent.getStringExtra("video"));
        GBWhats_IsFullScreenActivity player = open(GBWhats_IsFullScreenActivity.class, intent);
        assertEquals(intent.getStringExtra("video"), shadowOf(player.videoView).getVideoPath());

        player.shareButton.performClick();
        assertEquals(Uri.parse("content://" + app.getPackageName() + ".provider/external/Pictures/status/y.mp4"),
                shared(next()).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        player.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        assertFalse(new File(saved, "y.mp4").exists());
        assertTrue(player.isFinishing());
    }

    // Delete dialog: cancel keeps the file and the screen.
    @Test
    public void cancellingTheDeleteDialogKeepsTheFile() throws Exception {
        write(saved, "x.jpg");
        // The screen is built directly with a status extra holding the file path, without going
        // through the tab.
        GBWhats_ImageSaveAcivity screen = Robolectric.buildActivity(GBWhats_ImageSaveAcivity.class,
                new Intent(app, GBWhats_ImageSaveAcivity.class).putExtra("status", new File(saved, "x.jpg").getAbsolutePath())).setup().get();
        screen.deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(saved, "x.jpg").exists());
        assertFalse(screen.isFinishing());
    }

    // Saved tab rules: what the image tab saves is listed whatever its image type, subfolders are walked,
    // other files are left out.
    @Test
    public void savedTabListsEverySavedStatus() throws Exception {
        write(statuses, "a.jpg", "b.png", "c.mp4", ".nomedia");
        GBWhats_GetImageStatusActivity tab = Robolectric.buildActivity(GBWhats_GetImageStatusActivity.class).setup().get();
        // Saves the first two images through the viewer's download button, putting a.jpg and b.png
        // in Pictures/status.
        for (int i = 0; i < 2; i++) {
            item(tab.recyclerView, i).performClick();
            open(GBWhats_ImageViewActivity.class, next()).downloadButton.performClick();
        }
        // The subfolder old holds d.gif, which is listed even though its bytes are only its name,
        // and notes.txt, which is left out.
        write(new File(saved, "old"), "d.gif", "notes.txt");
        GBWhats_GetSavedStatusActivity savedTab = Robolectric.buildActivity(GBWhats_GetSavedStatusActivity.class).setup().get();
        List<String> names = savedNames(savedTab);
        // Sorting makes the check independent of the order of the listing.
        names.sort(null);
        assertEquals(List.of("a.jpg", "b.png", "d.gif"), names);
    }

    // Each tab swaps to the other two and finishes; back leaves the tab.
    @Test
    public void tabsSwapAndBackLeaves() {
        List<Class<? extends Activity>> tabs = List.of(GBWhats_GetImageStatusActivity.class,
                GBWhats_GetVideoStatusActivity.class, GBWhats_GetSavedStatusActivity.class);
        // ids runs parallel to tabs: ids[i] is the button that opens tabs.get(i).
        int[] ids = {R.id.images, R.id.videos, R.id.saved};
        // Each of the three tabs swaps to each of the other two, giving six swaps, and then shows
        // its back icon finishing it.
        for (Class<? extends Activity> from : tabs) {
            for (int to = 0; to < tabs.size(); to++) {
                if (tabs.get(to) == from) {
                    continue;
                }
                // Each swap needs a freshly built tab, because a swap finishes the tab it leaves.
                Activity tab = Robolectric.buildActivity(from).setup().get();
                tab.findViewById(ids[to]).performClick();
                assertEquals(tabs.get(to).getName(), next().getComponent().getClassName());
                assertTrue(tab.isFinishing());
            }
            Activity tab = Robolectric.buildActivity(from).setup().get();
            tab.findViewById(R.id.iv_back).performClick();
            assertTrue(tab.isFinishing());
        }
    }

    // The mended slip: IsFullScreen's controls show on a tap and hide 6000 ms later.
    @Test
    public void savedVideoControlsShowOnATapAndHideSixSecondsLater() throws Exception {
        write(saved, "y.mp4");
        GBWhats_IsFullScreenActivity player = Robolectric.buildActivity(GBWhats_IsFullScreenActivity.class,
                new Intent(app, GBWhats_IsFullScreenActivity.class).putExtra("video", new File(saved, "y.mp4").getAbsolutePath())).setup().get();
        // A tap on the pause button shows the top bar, and after 6000 ms both the top bar and the
        // controls are hidden.
        player.pauseButton.performClick();
        assertEquals(View.VISIBLE, player.topBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(View.GONE, player.topBar.getVisibility());
        assertEquals(View.GONE, player.controlsLayout.getVisibility());

        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a single tap on the frame.
        player.frameLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        player.frameLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // 400 ms is past the point where the tap is confirmed, so the controls are showing again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, player.topBar.getVisibility());
        assertEquals(View.VISIBLE, player.controlsLayout.getVisibility());
        assertEquals(View.VISIBLE, player.pauseButton.getVisibility());
        // The tap is confirmed 300 ms after the touch; the controls hide 6000 ms after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5850));
        // 400 + 5850 = 6250 ms after the touch, which is still before 300 + 6000 = 6300 ms, so the
        // bar is still visible.
        assertEquals(View.VISIBLE, player.topBar.getVisibility());
        // Another 100 ms reaches 6350 ms, past 6300 ms, so the bar is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, player.topBar.getVisibility());
    }

    // A status video given as a file path is shared as a content URI that the receiving app can open.
    @Test
    public void statusPlayerSharesAFilePathThroughTheFileProvider() throws Exception {
        write(saved, "y.mp4");
        // The status player is given an absolute file path instead of a document URI and shares it
        // as a FileProvider content URI, in the same form the saved screens use.
        GBWhats_DsFullScreenActivity player = Robolectric.buildActivity(GBWhats_DsFullScreenActivity.class,
                new Intent(app, GBWhats_DsFullScreenActivity.class).putExtra("video", new File(saved, "y.mp4").getAbsolutePath())).setup().get();
        player.shareButton.performClick();
        assertEquals(Uri.parse("content://" + app.getPackageName() + ".provider/external/Pictures/status/y.mp4"),
                shared(next()).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }
}
