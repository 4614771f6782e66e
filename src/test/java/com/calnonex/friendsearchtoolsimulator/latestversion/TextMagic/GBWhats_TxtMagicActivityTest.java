/*
 * Drives the text-styling screen and its decorative twin under Robolectric. typed() builds the
 * styling activity, types into its input and advances the main looper 100 ms so the styled-variant
 * list has been rebuilt before tests read it. Tests then check the adapter's items or the bound
 * row views, click the clear, copy and share controls, and follow the recorded tab intents between
 * the two screens, checking that typed text travels with them.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.TextMagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import adapters.TextStyleAdapter;

/**
 * Runs each test on the JVM against Robolectric's Android framework.
 */
@RunWith(RobolectricTestRunner.class)
public class GBWhats_TxtMagicActivityTest {

    /**
     * Every test starts from a freshly set-up activity, so no text or list state carries between
     * tests.
     */
    private static GBWhats_TxtMagicActivity typed(String text) {
        GBWhats_TxtMagicActivity activity = Robolectric.buildActivity(GBWhats_TxtMagicActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.csf_ed_ff)).setText(text);
        // idleFor moves the looper clock forward 100 ms and runs whatever is due by then,
        // including list updates posted after the text change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * getChildAt counts laid-out row views, so only positions currently on screen can be read this
     * way.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.style_text)).getText().toString();
    }

    @Test
    public void typingFillsTheListWithStyledVariants() {
        GBWhats_TxtMagicActivity activity = typed("Ab1");
        RecyclerView list = activity.findViewById(R.id.csf_rec_v_f);
        // The list holds one row per style: 21 for this input.
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("\uD835\uDC00\uD835\uDC1B\uD835\uDFCF", row(list, 0)); // bold A b 1
        // Reading the adapter's items finds a variant wherever it sits in the list; here each
        // character is followed by the combining stroke U+0336.
        assertTrue(((TextStyleAdapter) list.getAdapter()).items.contains("A\u0336b\u03361\u0336")); // struck through
    }

    @Test
    public void lettersWithoutAMathFormUseTheLetterlikeOnesAndTheRestIsKept() {
        // Indexes below pick styles by adapter position: 1 italic, 3 script, 18 small capitals.
        TextStyleAdapter adapter = (TextStyleAdapter) ((RecyclerView) typed("Hh 9!").findViewById(R.id.csf_rec_v_f)).getAdapter();
        assertEquals("\u210B\uD835\uDCBD 9!", adapter.items.get(3)); // script: H is U+210B, no script digits
        assertEquals("\uD835\uDC3B\u210E 9!", adapter.items.get(1)); // italic: h is U+210E
        assertEquals("Hʜ 9!", adapter.items.get(18)); // small capitals
    }

    @Test
    public void clearDeletesTheLastCharacterAndALongPressClearsAll() {
        GBWhats_TxtMagicActivity activity = typed("hey");
        EditText field = activity.findViewById(R.id.csf_ed_ff);
        // A plain click drops one character: "hey" becomes "he".
        activity.findViewById(R.id.csf_cls_btn).performClick();
        assertEquals("he", field.getText().toString());
        activity.findViewById(R.id.csf_cls_btn).performLongClick();
        assertEquals("", field.getText().toString());
        // After the field is emptied the list is rebuilt from a sample phrase instead of going
        // blank, which the next assertion checks in row 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("\uD835\uDC12\uD835\uDC2D\uD835\uDC32\uD835\uDC25\uD835\uDC1E \uD835\uDC13\uD835\uDC1E\uD835\uDC31\uD835\uDC2D",
                row((RecyclerView) activity.findViewById(R.id.csf_rec_v_f), 0)); // "Style Text" in bold
    }

    @Test
    public void aRowIsCopiedOrSharedToWhatsapp() {
        GBWhats_TxtMagicActivity activity = typed("hi");
        RecyclerView list = activity.findViewById(R.id.csf_rec_v_f);
        String first = row(list, 0);
        // The copied text must equal the styled text shown in the row, not the raw input.
        list.getChildAt(0).findViewById(R.id.style_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.style_share).performClick();
        // getNextStartedActivity pops the most recently started intent, here the share request.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share is pinned to the WhatsApp package rather than offered through a chooser.
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(first, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void decorativeTabSwapsInPlaceWithTheTypedTextAndSwapsBack() {
        Application app = RuntimeEnvironment.getApplication();
        GBWhats_TxtMagicActivity magic = typed("hi");
        // The tab click starts the decorative screen and finishes this one, so the two screens
        // swap in place instead of stacking.
        magic.findViewById(R.id.decorative_text).performClick();
        Intent toDecorative = shadowOf(app).getNextStartedActivity();
        assertEquals(GBWhats_TxtDecorativeActivity.class.getName(), toDecorative.getComponent().getClassName());
        assertTrue(magic.isFinishing());

        // Building the decorative screen from the recorded intent passes along whatever extras the
        // styling screen put there.
        GBWhats_TxtDecorativeActivity decorative = Robolectric.buildActivity(GBWhats_TxtDecorativeActivity.class, toDecorative).setup().get();
        ((EditText) decorative.findViewById(R.id.csf_ed_ff)).setText("yo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = decorative.findViewById(R.id.csf_rec_v_f);
        // Decoration 0 wraps the text, giving "★彡 yo 彡★" for "yo".
        assertEquals("★彡 yo 彡★", ((TextStyleAdapter) list.getAdapter()).items.get(0));
        // One row per entry of DECORATIONS.
        assertEquals(GBWhats_TxtDecorativeActivity.DECORATIONS.length, list.getAdapter().getItemCount());

        decorative.findViewById(R.id.magic_text).performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(GBWhats_TxtMagicActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(decorative.isFinishing());
        GBWhats_TxtMagicActivity again = Robolectric.buildActivity(GBWhats_TxtMagicActivity.class, back).setup().get();
        // The restored field holds "yo", typed on the decorative screen, not the original "hi", so
        // the text follows each swap.
        assertEquals("yo", ((EditText) again.findViewById(R.id.csf_ed_ff)).getText().toString());
    }
}
