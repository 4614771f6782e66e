/*
 * Drives the caption screens through Robolectric. The hub's btn_tc tile opens the title list, and
 * a tap on a title records the choice in static fields of GBWhats_CaptionActivity. The category
 * and caption screens are then built and read those fields. A title backed by one asset file goes
 * straight to its captions, while a title backed by a folder first lists that folder's files. Each
 * later screen is therefore built only after the tap that sets the fields, or after the last test
 * sets them by hand.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Caption;

import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.build;
import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.installSender;
import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.Common.GBWhats_MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import captiondata.CaptionTitles;

@RunWith(RobolectricTestRunner.class)
public class CaptionTest {
    /**
     * Application context shared by the clipboard checks and the started-intent checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Inflates a fresh row from the adapter with no recycled view and no attachment to the list,
     * so each call yields a new view whose children can be clicked directly.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Clicks a row the way the list would, passing the position as both position and id; the title
     * list is expected to store its choice on that click.
     */
    private static void tapItem(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    /**
     * Reads the toolbar title text; the tests below show it follows the chosen title, not the
     * chosen file.
     */
    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbartitle)).getText().toString();
    }

    /** The hub's tile lists the titles; a title held in one file opens its captions, whose rows copy and share. */
    @Test
    public void hubTileListsTitlesAndOpensACaptionFileToCopyAndShare() {
        // Registers WhatsApp so the share button below has a target.
        installSender("com.whatsapp");
        GBWhats_CaptionActivity titles = open(GBWhats_MainActivity.class, R.id.btn_tc, GBWhats_CaptionActivity.class);
        ListView titleList = titles.findViewById(R.id.listViewFacts);
        // The list has one row per entry of CaptionTitles.titles, with "Attitude" at position 0.
        assertEquals(CaptionTitles.titles.length, titleList.getAdapter().getCount());
        assertEquals("Attitude", titleList.getAdapter().getItem(0));

        // Attitude is held in a single file, so the tap records captions/<title>.txt as the file
        // to read, with no folder step.
        tapItem(titleList, 0);
        assertEquals(0, GBWhats_CaptionActivity.selectedPosition);
        assertEquals("captions/Attitude.txt", GBWhats_CaptionActivity.captionFileName);
        // Built only now, after the tap, because the screen takes the chosen position and file
        // name when it is created.
        GBWhats_CaptionsByFilesActivity captions = build(GBWhats_CaptionsByFilesActivity.class);
        assertEquals("Attitude", title(captions));
        ListView list = captions.findViewById(R.id.listViewFacts);
        // Four rows, one per caption in the Attitude asset.
        assertEquals(4, list.getAdapter().getCount());

        View first = row(list, 0);
        assertEquals("I walk my own road and I like the view.", ((TextView) first.findViewById(R.id.txtCaption)).getText().toString());
        // Copy puts the row's caption on the clipboard and confirms it with a toast.
        first.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("I walk my own road and I like the view.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());
        // Share starts an intent addressed to the WhatsApp package, with the caption as
        // EXTRA_TEXT.
        first.findViewById(R.id.btnShare).performClick();
        Intent shared = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertEquals("I walk my own road and I like the view.", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A title held in an asset folder lists its files (a name with a space too); a file's row opens its captions. */
    @Test
    public void folderTitleListsItsFilesAndARowOpensThatFile() {
        GBWhats_CaptionActivity titles = open(GBWhats_MainActivity.class, R.id.btn_tc, GBWhats_CaptionActivity.class);
        // Looked up by name, so the test follows the title wherever it sits in the array.
        int festivals = Arrays.asList(CaptionTitles.titles).indexOf("Festivals");
        tapItem((ListView) titles.findViewById(R.id.listViewFacts), festivals);
        assertEquals(festivals, GBWhats_CaptionActivity.selectedPosition);
        // A folder title stores every file path under captions/Festivals/ in alphabetical order,
        // keeping the space in "New Year".
        assertEquals(Arrays.asList("captions/Festivals/Christmas.txt", "captions/Festivals/Diwali.txt",
                "captions/Festivals/New Year.txt"), GBWhats_CaptionActivity.categoryItems);

        GBWhats_CategoryCaptionsActivity category = build(GBWhats_CategoryCaptionsActivity.class);
        assertEquals("Festivals", title(category));
        // Position 2 is the third path above; the row shows the file name without its folder or
        // extension.
        View newYear = row((ListView) category.findViewById(R.id.listViewFacts), 2);
        assertEquals("New Year", ((TextView) newYear.findViewById(R.id.txtCategory)).getText().toString());
        // Clicking the row itself, not a child button, selects that file for the caption screen.
        newYear.performClick();
        assertEquals("captions/Festivals/New Year.txt", GBWhats_CaptionActivity.captionFileName);

        GBWhats_CaptionsByFilesActivity captions = build(GBWhats_CaptionsByFilesActivity.class);
        // The caption screen keeps the folder's title in its toolbar, not the file name.
        assertEquals("Festivals", title(captions));
        ListAdapter adapter = ((ListView) captions.findViewById(R.id.listViewFacts)).getAdapter();
        assertEquals(3, adapter.getCount());
        // Three rows, read through getItem so the raw caption string is compared.
        assertEquals("New year, new pages, same great friends.", adapter.getItem(0));
    }

    /** The captions screen keeps its list over a pause and resume, and lists nothing for a missing file. */
    @Test
    public void captionsKeepTheirListOnResumeAndAMissingFileListsNothing() {
        // Setting the two statics by hand is enough to build the caption screen without going
        // through the hub.
        GBWhats_CaptionActivity.selectedPosition = 0;
        GBWhats_CaptionActivity.captionFileName = "captions/Attitude.txt";
        ActivityController<GBWhats_CaptionsByFilesActivity> controller =
                Robolectric.buildActivity(GBWhats_CaptionsByFilesActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.listViewFacts);
        ListAdapter adapter = list.getAdapter();
        // A pause and resume must not rebuild the list: the same adapter instance stays attached
        // with its four rows.
        controller.pause().resume();
        assertSame(adapter, list.getAdapter());
        assertEquals(4, list.getAdapter().getCount());

        // A path with no asset behind it gives an empty list rather than a failure during setup.
        GBWhats_CaptionActivity.captionFileName = "captions/Missing.txt";
        GBWhats_CaptionsByFilesActivity missing = Robolectric.buildActivity(GBWhats_CaptionsByFilesActivity.class).setup().get();
        assertEquals(0, ((ListView) missing.findViewById(R.id.listViewFacts)).getAdapter().getCount());
    }
}
