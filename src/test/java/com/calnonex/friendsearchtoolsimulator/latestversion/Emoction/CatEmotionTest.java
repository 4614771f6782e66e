/*
 * Checks the emoticon screens. The hub's btn_emoticon tile opens a 14-row category list. A click
 * on a row, followed by building GBWhats_EmotionActivity, gives a RecyclerView whose
 * EmotionAdapter holds that category's items. Each bound row copies its text with a toast and
 * shares it to WhatsApp. The second test walks every category, matches its item count against
 * COUNTS, and checks that the title and every item text are empty.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Emoction;

import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.build;
import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.installSender;
import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.Common.GBWhats_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import emotion.EmotionAdapter;
import emotion.EmotionItem;

@RunWith(RobolectricTestRunner.class)
public class CatEmotionTest {
    /** How many emoticons GBWhats_EmotionActivity builds for each category. */
    private static final int[] COUNTS = {101, 100, 60, 99, 99, 100, 40, 30, 30, 29, 100, 30, 30, 29};

    /**
     * Used for the clipboard and for the intents that share starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clicks the category row, then builds the emotion screen, which is expected to show the
     * clicked category.
     */
    private static GBWhats_EmotionActivity tap(GBWhats_CatEmotionActivity categories, int position) {
        ListView list = categories.findViewById(R.id.listViewEmotion);
        // Uses a freshly inflated row as the clicked view and the position as its id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return build(GBWhats_EmotionActivity.class);
    }

    /** The hub's tile lists 14 categories; a tap opens that category's emoticons, whose rows copy and share. */
    @Test
    public void hubTileOpensTheTappedCategoryWhoseRowsCopyAndShare() {
        installSender("com.whatsapp");
        GBWhats_CatEmotionActivity categories = open(GBWhats_MainActivity.class, R.id.btn_emoticon, GBWhats_CatEmotionActivity.class);
        assertEquals(14, ((ListView) categories.findViewById(R.id.listViewEmotion)).getAdapter().getCount());

        GBWhats_EmotionActivity emotions = tap(categories, 3);
        RecyclerView recyclerView = emotions.findViewById(R.id.recyclerView);
        EmotionAdapter adapter = (EmotionAdapter) recyclerView.getAdapter();
        // Position 3 must give exactly COUNTS[3] items, which is 99.
        assertEquals(COUNTS[3], adapter.getItemCount());

        // The app's own texts are blank, so each row is given one of its own here to tell the rows apart.
        for (int position = 0; position < adapter.items.size(); position++) {
            adapter.items.get(position).text = "row " + position;
        }
        // Creates and binds a holder for position 5 directly, instead of finding a laid-out child
        // of the RecyclerView.
        EmotionAdapter.ViewHolder row = adapter.createViewHolder(recyclerView, 0);
        adapter.bindViewHolder(row, 5);
        String text = adapter.items.get(5).text;
        assertEquals(text, row.textView.getText().toString());
        // Copy puts the bound text on the clipboard and shows the toast.
        row.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());
        // Share starts an intent for the WhatsApp package carrying the same text.
        row.shareButton.performClick();
        Intent shared = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertEquals(text, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Every category position reaches its own branch of the receiver, and its hidden strings stay blank. */
    @Test
    public void eachCategoryOpensItsOwnListWithBlankStrings() {
        GBWhats_CatEmotionActivity categories = open(GBWhats_MainActivity.class, R.id.btn_emoticon, GBWhats_CatEmotionActivity.class);
        for (int position = 0; position < COUNTS.length; position++) {
            // The same category list is reused for each position; only the built emotion screen
            // changes.
            GBWhats_EmotionActivity emotions = tap(categories, position);
            EmotionAdapter adapter = (EmotionAdapter) ((RecyclerView) emotions.findViewById(R.id.recyclerView)).getAdapter();
            assertEquals("category " + position, COUNTS[position], adapter.getItemCount());
            // The toolbar title is empty for every category.
            assertEquals("", ((TextView) emotions.findViewById(R.id.toolbartitle)).getText().toString());
            for (EmotionItem item : adapter.items) {
                assertEquals("", item.text);
            }
        }
    }
}
