/*
 * Robolectric tests that follow the cleaner screen's rows into the per-folder list screens. Each
 * test checks the list's title, its "N Files" count and the file names its RecyclerView lays out.
 * Each test first lays out files with CleanerStorage. It then uses follow to click a row, read the
 * Intent the application recorded, assert the target class and build that screen from the same
 * Intent, so its extras arrive. shown forces a measure and layout pass before reading names. Later
 * tests cover the Android/media fallback root and a re-scan on resume.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_ImageReceiveActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_ImagesSent;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_ImgActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_VideoActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_VideoReceivedActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_VideoSentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The cleaner's rows and the lists they open, each showing the files of its folder. */
@RunWith(RobolectricTestRunner.class)
public class WhatsListsTest {

    @Before
    public void setUp() throws Throwable {
        // Runs before every test, so each test lays out its own folders from the same starting
        // storage.
        CleanerStorage.reset();
    }

    /** Clicks a view and starts the activity it asked for, checking which one it is. */
    private static Activity follow(Activity from, int id, Class<? extends Activity> expected) {
        // performClick runs the listener at once. The shadow application only records the started
        // Intent, so the test must build the next screen itself.
        from.findViewById(id).performClick();
        // getNextStartedActivity gives null when the click started nothing, and the getComponent
        // call on the next line then fails the test.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the recorded Intent passes its extras, such as name and id, to the new
        // activity; setup runs create, start and resume.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The file names the grid shows, row by row. */
    static List<String> shown(Activity activity, int grid) {
        // RecyclerView binds no rows until it is measured and laid out, and nothing here does
        // that, so the test forces a pass with fixed exact sizes.
        RecyclerView recyclerView = activity.findViewById(grid);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // getChildCount only counts attached rows, so rows that fall below the 4000-pixel height
        // would not be read.
        recyclerView.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            // Each row's name comes from its media_name view, in layout order.
            names.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.media_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void imageRowOpensReceivedThenSentImages() throws Exception {
        CleanerStorage.layOutMessengerFolders();
        // c.jpeg joins the laid-out a.jpg, which gives the received list its count of 2.
        CleanerStorage.file("WhatsApp/Media/WhatsApp Images/c.jpeg", 10);
        Activity cleaner = Robolectric.buildActivity(GBWhats_WhatsUtilityActivity.class).setup().get();

        Activity received = follow(cleaner, R.id.layForImage, GBWhats_ImageReceiveActivity.class);
        assertEquals("Images", text(received, R.id.toolbartitle));
        assertEquals("2 Files", text(received, R.id.file));
        // Sorted because the adapter's order is not what this test checks; natural order puts
        // a.jpg before c.jpeg.
        assertEquals(Arrays.asList("a.jpg", "c.jpeg"), sorted(shown(received, R.id.recyclerView_Image)));

        Activity sent = follow(received, R.id.utility_image_sent, GBWhats_ImagesSent.class);
        assertEquals("1 Files", text(sent, R.id.file));
        // Only the Sent subfolder's b.png shows here, and the received list above leaves it out.
        assertEquals(Arrays.asList("b.png"), shown(sent, R.id.recyclerView_Image));
    }

    @Test
    public void statusRowOpensStatusImagesThenStatusVideos() throws Exception {
        CleanerStorage.layOutMessengerFolders();
        Activity cleaner = Robolectric.buildActivity(GBWhats_WhatsUtilityActivity.class).setup().get();

        Activity images = follow(cleaner, R.id.layForStatus, GBWhats_ImgActivity.class);
        assertEquals("Status", text(images, R.id.toolbartitle));
        // The status image list shows s.jpg, and its video tab below shows only s2.mp4.
        assertEquals(Arrays.asList("s.jpg"), shown(images, R.id.recyclerView_Image));

        Activity videos = follow(images, R.id.utility_saver_video, GBWhats_VideoActivity.class);
        assertEquals("1 Files", text(videos, R.id.file));
        assertEquals(Arrays.asList("s2.mp4"), shown(videos, R.id.recyclerView_video));
    }

    @Test
    public void videoRowOpensReceivedThenSentVideos() throws Exception {
        CleanerStorage.layOutMessengerFolders();
        Activity cleaner = Robolectric.buildActivity(GBWhats_WhatsUtilityActivity.class).setup().get();

        Activity received = follow(cleaner, R.id.layForVideo, GBWhats_VideoReceivedActivity.class);
        assertEquals("Videos", text(received, R.id.toolbartitle));
        assertEquals("1 Files", text(received, R.id.file));
        assertEquals(Arrays.asList("v.mp4"), shown(received, R.id.recyclerView_Image));

        // The utility_profile_sent view on the received-videos screen leads to the sent videos.
        Activity sent = follow(received, R.id.utility_profile_sent, GBWhats_VideoSentActivity.class);
        assertEquals("1 Files", text(sent, R.id.file));
        assertEquals(Arrays.asList("w.mp4"), shown(sent, R.id.recyclerView_Image));
    }

    @Test
    public void profileWallpaperAndBackupRowsOpenTheirFolderUnderItsName() throws Exception {
        CleanerStorage.layOutMessengerFolders();
        Activity cleaner = Robolectric.buildActivity(GBWhats_WhatsUtilityActivity.class).setup().get();

        // The profile, wallpaper and backup rows all open GBWhats_VoiceNoteActivity; only the
        // title and the listed folder differ between them.
        Activity profiles = follow(cleaner, R.id.layForProfile, GBWhats_VoiceNoteActivity.class);
        assertEquals("Profiles", text(profiles, R.id.toolbartitle));
        assertEquals(Arrays.asList("p.jpg"), shown(profiles, R.id.recyclerView_Image));

        // The click goes back to the cleaner screen, which still has its rows, so each row records
        // its own Intent.
        Activity wallpapers = follow(cleaner, R.id.layForWallapaper, GBWhats_VoiceNoteActivity.class);
        assertEquals("Wallpapers", text(wallpapers, R.id.toolbartitle));
        assertEquals(Arrays.asList("wall.jpeg"), shown(wallpapers, R.id.recyclerView_Image));

        // The plain msgstore.db is not a backup.
        Activity backups = follow(cleaner, R.id.layForBackUp, GBWhats_VoiceNoteActivity.class);
        assertEquals("Backups", text(backups, R.id.toolbartitle));
        assertEquals("1 Files", text(backups, R.id.file));
        assertEquals(Arrays.asList("msgstore.db.crypt14"), shown(backups, R.id.recyclerView_Image));
    }

    @Test
    public void listReadsTheAndroidMediaFolderWhenTheOldOneIsAbsent() throws Exception {
        CleanerStorage.file("Android/media/com.whatsapp/WhatsApp/Databases/msgstore-1.db.crypt12", 10);
        // The Intent is built by hand with the extras name and id ("8" here for Backups), so the
        // list opens without the cleaner screen. Only the Android/media/com.whatsapp root exists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GBWhats_VoiceNoteActivity.class)
                .putExtra("name", "Backups").putExtra("id", "8");
        Activity backups = Robolectric.buildActivity(GBWhats_VoiceNoteActivity.class, intent).setup().get();

        assertEquals(Arrays.asList("msgstore-1.db.crypt12"), shown(backups, R.id.recyclerView_Image));
    }

    @Test
    public void videoListsCountAndShowFilesAddedAfterAnEmptyPass() throws Exception {
        // The zero-byte .nomedia creates the Sent folder but is not listed, so both screens start
        // empty.
        CleanerStorage.file("WhatsApp/Media/WhatsApp Video/Sent/.nomedia", 0);
        ActivityController<GBWhats_VideoReceivedActivity> received = Robolectric.buildActivity(GBWhats_VideoReceivedActivity.class).setup();
        ActivityController<GBWhats_VideoSentActivity> sent = Robolectric.buildActivity(GBWhats_VideoSentActivity.class).setup();
        assertEquals("0 Files", text(received.get(), R.id.file));
        assertEquals(View.GONE, received.get().findViewById(R.id.recyclerView_Image).getVisibility());
        // On the empty sent screen, txtDisplay is shown in place of the grid.
        assertEquals(View.VISIBLE, sent.get().findViewById(R.id.txtDisplay).getVisibility());

        CleanerStorage.file("WhatsApp/Media/WhatsApp Video/v.mp4", 10);
        CleanerStorage.file("WhatsApp/Media/WhatsApp Video/v2.mp4", 10);
        CleanerStorage.file("WhatsApp/Media/WhatsApp Video/Sent/w.mp4", 10);
        // Pause then resume re-runs the resume path, which re-scans the folders: received goes
        // from 0 to 2 files.
        received.pause().resume();
        sent.pause().resume();

        assertEquals("2 Files", text(received.get(), R.id.file));
        assertEquals(View.VISIBLE, received.get().findViewById(R.id.recyclerView_Image).getVisibility());
        assertEquals(View.VISIBLE, sent.get().findViewById(R.id.recyclerView_Image).getVisibility());
        assertEquals(View.GONE, sent.get().findViewById(R.id.txtDisplay).getVisibility());
        assertEquals(Arrays.asList("w.mp4"), shown(sent.get(), R.id.recyclerView_Image));
    }

    private static List<String> sorted(List<String> names) {
        // sort(null) sorts the list in place in natural String order and returns the same list.
        names.sort(null);
        return names;
    }
}
