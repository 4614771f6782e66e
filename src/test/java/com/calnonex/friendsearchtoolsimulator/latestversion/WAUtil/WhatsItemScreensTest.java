/*
 * Robolectric tests for the cleaner's viewers: the image and video list screens open a save screen
 * or a full-screen player for the tapped item, and those viewers share their file through a
 * FileProvider content URI and delete it after a confirm dialog. Each test starts from an emptied
 * storage root, writes only the files it needs, and reaches a viewer either through openFirstItem
 * or by building the player directly with a "video" extra. The player tests also drive the
 * VideoView shadow, the seek bar and touch taps, and advance the main looper clock to check when
 * the controls hide.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_ImageReceiveActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_VideoReceivedActivity;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A list item opens its viewer: images in the save screen, videos in the full-screen player. */
@RunWith(RobolectricTestRunner.class)
public class WhatsItemScreensTest {
    /**
     * JUnit makes a new instance for each test, so this initializer runs once per test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Throwable {
        // Empties the shared root and points external storage and FileProvider at it; this has to
        // happen before any test file is written.
        CleanerStorage.reset();
    }

    /** Opens a list screen, clicks its first item and starts the viewer it asked for. */
    private <T extends Activity> T openFirstItem(Class<? extends Activity> list, int grid, Class<T> viewer) {
        // setup() takes the list screen through create, start and resume.
        Activity screen = Robolectric.buildActivity(list).setup().get();
        // getChildAt(0) below returns null when the grid has no laid-out child, and the click
        // would then throw NullPointerException.
        WhatsListsTest.shown(screen, grid);
        ((RecyclerView) screen.findViewById(grid)).getChildAt(0).performClick();
        // The viewer is built from the intent the list started, so it gets the item's extras, such
        // as the "status" path.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(viewer.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(viewer, next).setup().get();
    }

    /** Shares through the screen's share icon; returns the file's content URI, checking it reads the file. */
    private Uri share(Activity viewer, File file) throws Exception {
        // Clicks the share icon and expects a chooser wrapping an ACTION_SEND intent.
        viewer.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // Reading through the content resolver shows the URI resolves to the file itself: the byte
        // count must equal the file's length, 2048 for the test videos.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals(file.length(), in.readAllBytes().length);
        }
        return uri;
    }

    /** Deletes through the screen's delete icon and its confirm dialog. */
    private static void delete(Activity viewer) {
        // The icon opens a confirm dialog; the file is deleted only after btn_okay.
        viewer.findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this Media?", ((TextView) dialog.findViewById(R.id.txtDelTitle)).getText().toString());
        dialog.findViewById(R.id.btn_okay).performClick();
    }

    /**
     * Builds one MotionEvent at (10, 10) with the same down and event time, dispatches it, and
     * recycles it back to the event pool.
     */
    private static void tap(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The viewer decodes the image from its content URI, which takes Robolectric's native graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageItemOpensViewerThatShowsSharesAndDeletesIt() throws Exception {
        // A real 4 by 4 PNG, so decoding gives the image view a drawable.
        File image = CleanerStorage.image("WhatsApp/Media/WhatsApp Images/a.png");
        GBWhats_WhatsSaveActivity viewer = openFirstItem(GBWhats_ImageReceiveActivity.class, R.id.recyclerView_Image, GBWhats_WhatsSaveActivity.class);

        // The list passed the tapped file's absolute path in the "status" extra.
        assertEquals(image.getAbsolutePath(), viewer.getIntent().getStringExtra("status"));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.imageview).getVisibility());
        // For an image, only the image view shows and the video view stays hidden.
        assertEquals(View.GONE, viewer.findViewById(R.id.videoview).getVisibility());
        assertNotNull(((ImageView) viewer.findViewById(R.id.imageview)).getDrawable());
        share(viewer, image);

        // Confirming the delete removes the file and closes the viewer.
        delete(viewer);
        assertFalse(image.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videoItemOpensPlayerThatPlaysPausesAndSeeks() throws Exception {
        // 2048 bytes with no real video content; the shadow VideoView only records the path.
        File video = CleanerStorage.file("WhatsApp/Media/WhatsApp Video/v.mp4", 2048);
        GBWhats_WUFullScreenActivity player = openFirstItem(GBWhats_VideoReceivedActivity.class, R.id.recyclerView_Image, GBWhats_WUFullScreenActivity.class);
        VideoView videoView = player.findViewById(R.id.videoView);
        // A 10-second length, so a seek to 5000 ms is halfway with 5 seconds left.
        shadowOf(videoView).setDuration(10000);

        assertEquals(video.getAbsolutePath(), shadowOf(videoView).getVideoPath());
        // Playback starts as soon as the player is set up.
        assertTrue(videoView.isPlaying());
        View pause = player.findViewById(R.id.fsPause);
        // fsPause toggles: the first click pauses, the second resumes.
        pause.performClick();
        assertFalse(videoView.isPlaying());
        pause.performClick();
        assertTrue(videoView.isPlaying());

        SeekBar seekBar = player.findViewById(R.id.fsSeekbar);
        // Called with fromUser true, as a drag would; the player seeks the video to 5000 ms.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 5000, true);
        assertEquals(5000, videoView.getCurrentPosition());
        // A touch on the picture refreshes the time labels, "m:ss" with the seconds padded.
        View frame = player.findViewById(R.id.frameLayout);
        tap(frame, MotionEvent.ACTION_DOWN);
        tap(frame, MotionEvent.ACTION_UP);
        // 5000 ms elapsed shows as "0:05"; 10000 minus 5000 leaves 5000 ms, shown as "- 0:05".
        assertEquals("0:05", ((TextView) player.findViewById(R.id.fsFirstText)).getText().toString());
        assertEquals("- 0:05", ((TextView) player.findViewById(R.id.fsSecondText)).getText().toString());
    }

    @Test
    public void playerSharesAndDeletesItsVideo() throws Exception {
        File video = CleanerStorage.file("WhatsApp/Media/WhatsApp Video/v.mp4", 2048);
        // Built directly with the "video" extra, without going through a list.
        Intent intent = new Intent(app, GBWhats_WUFullScreenActivity.class).putExtra("video", video.getAbsolutePath());
        GBWhats_WUFullScreenActivity player = Robolectric.buildActivity(GBWhats_WUFullScreenActivity.class, intent).setup().get();

        // Checks the shared URI reads all 2048 bytes.
        share(player, video);
        delete(player);
        assertFalse(video.exists());
        assertTrue(player.isFinishing());
    }

    @Test
    public void playerControlsHideSixSecondsAfterShowing() throws Exception {
        File video = CleanerStorage.file("WhatsApp/Media/WhatsApp Video/v.mp4", 2048);
        Intent intent = new Intent(app, GBWhats_WUFullScreenActivity.class).putExtra("video", video.getAbsolutePath());
        GBWhats_WUFullScreenActivity player = Robolectric.buildActivity(GBWhats_WUFullScreenActivity.class, intent).setup().get();
        View controls = player.findViewById(R.id.fsControls);
        View topBar = player.findViewById(R.id.mTopBar);

        // At 5900 ms the controls still show; after 200 ms more, 6100 in all, they and the top bar
        // are hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertEquals(View.VISIBLE, controls.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, controls.getVisibility());
        assertEquals(View.GONE, topBar.getVisibility());

        // A single tap shows them again, for another six seconds.
        View frame = player.findViewById(R.id.frameLayout);
        tap(frame, MotionEvent.ACTION_DOWN);
        tap(frame, MotionEvent.ACTION_UP);
        // Waiting past the double-tap timeout settles the tap as a single one before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(View.VISIBLE, topBar.getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.fsPause).getVisibility());
        // 5000 ms later they still show; after another 1100 ms, past six seconds, they hide again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(View.VISIBLE, controls.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, controls.getVisibility());
    }
}
