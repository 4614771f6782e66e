/*
 * Checks the emoji-text screen reached from the hub's btn_em tile. Typed text and one emoji become
 * a grid of that emoji for each character; copy writes it to the result view and the clipboard,
 * and share sends it to WhatsApp. The emoji field holds a single emoji. Blank text or a blank
 * emoji give toasts and leave the result and the clipboard untouched. Share falls back to WhatsApp
 * Business, or toasts when no WhatsApp is installed.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Emoji;

import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.installSender;
import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.Common.GBWhats_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
    /**
     * The emoji used in every conversion, written as two UTF-16 units.
     */
    private static final String E = "\uD83D\uDE00";
    /**
     * The blank cell placed wherever a glyph row has a 0; each 1 is the emoji E.
     */
    private static final String B = "\u2003";
    /** "I" in the emoji: rows 111, 010, 010, 010, 111. */
    private static final String I = E + E + E + "\n" + B + E + B + "\n" + B + E + B + "\n" + B + E + B + "\n" + E + E + E + "\n\n";
    /** "1" in the emoji: rows 010, 110, 010, 010, 111. */
    private static final String ONE = B + E + B + "\n" + E + E + B + "\n" + B + E + B + "\n" + B + E + B + "\n" + E + E + E + "\n\n";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the screen through the hub and fills both fields, without pressing any button.
     */
    private GBWhats_EmojiActivity openFilled(String text, String emoji) {
        GBWhats_EmojiActivity activity = open(GBWhats_MainActivity.class, R.id.btn_em, GBWhats_EmojiActivity.class);
        ((EditText) activity.findViewById(R.id.editText)).setText(text);
        ((EditText) activity.findViewById(R.id.editEmoji)).setText(emoji);
        return activity;
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing has been copied yet, so the tests can tell "no clip" apart
        // from an empty one.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** From the hub, text and one emoji become emoji text, copied to the clipboard and shared to WhatsApp. */
    @Test
    public void hubTileMakesEmojiTextToCopyAndShare() {
        installSender("com.whatsapp");
        GBWhats_EmojiActivity activity = openFilled("i 1!", E);

        // Copy converts on its own, with no earlier press of btnConvert, and fills the result view
        // as well.
        activity.findViewById(R.id.btnCopy).performClick();
        assertEquals(I + "\n" + ONE, clipboard());
        assertEquals(I + "\n" + ONE, ((TextView) activity.findViewById(R.id.txtEmojiText)).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btnShare).performClick();
        Intent shared = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.whatsapp", shared.getPackage());
        assertEquals(I + "\n" + ONE, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The emoji field keeps exactly one emoji: other characters are refused, a second emoji is cut off. */
    @Test
    public void emojiFieldTakesExactlyOneEmoji() {
        GBWhats_EmojiActivity activity = open(GBWhats_MainActivity.class, R.id.btn_em, GBWhats_EmojiActivity.class);
        EditText emoji = activity.findViewById(R.id.editEmoji);
        // A non-emoji character is dropped entirely.
        emoji.setText("a");
        assertEquals("", emoji.getText().toString());
        // Two emoji are cut down to the first.
        emoji.setText(E + E);
        assertEquals(E, emoji.getText().toString());
        // Appending a second emoji after an existing one is refused as well.
        emoji.getText().append("\u2764");
        assertEquals(E, emoji.getText().toString());
        // A symbol made of one code unit is accepted, so the check does not require a surrogate
        // pair.
        emoji.setText("\u2764");
        assertEquals("\u2764", emoji.getText().toString());
    }

    /** An empty text or an empty emoji gives its toast and leaves the result and the clipboard alone. */
    @Test
    public void emptyTextOrEmojiGivesAToast() {
        // Text made only of a space counts as empty.
        GBWhats_EmojiActivity activity = openFilled(" ", E);
        activity.findViewById(R.id.btnCopy).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.editText)).setText("a");
        ((EditText) activity.findViewById(R.id.editEmoji)).setText("");
        // Convert with an empty emoji toasts, the result view stays empty, and the clipboard holds
        // nothing from either press.
        activity.findViewById(R.id.btnConvert).performClick();
        assertEquals("Please Enter Emoji", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.txtEmojiText)).getText().toString());
        assertNull(clipboard());
    }

    /** With no WhatsApp installed, share says so; with WhatsApp Business alone, it shares there. */
    @Test
    public void shareToastsWithoutWhatsAppAndFallsBackToBusiness() {
        // Makes starting an activity fail when no installed activity resolves the intent, as on a
        // device, so share meets a real no-WhatsApp case.
        shadowOf(app).checkActivities(true);
        GBWhats_EmojiActivity activity = openFilled("a", E);
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Only the Business package is added, and share now goes to it.
        installSender("com.whatsapp.w4b");
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(app).getNextStartedActivity().getPackage());
    }
}
