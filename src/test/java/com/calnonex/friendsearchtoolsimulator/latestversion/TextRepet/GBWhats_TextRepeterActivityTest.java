/*
 * Exercises the message-repeater screen. generate() fills the message and count fields, clicks
 * each option box given by id, then presses Generate; shown() returns the result text only while
 * its view is visible, so null means nothing was shown. Tests cover how the space, new-line and
 * extra-text options shape each copy, the count checks and their toasts, and sharing the generated
 * text to WhatsApp after InstalledApps.install has been called for that package.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.TextRepet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.InstalledApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GBWhats_TextRepeterActivityTest {

    /**
     * Boxes are clicked in the order given and before Generate, so each option is checked when the
     * text is built.
     */
    private static GBWhats_TextRepeterActivity generate(String message, String count, int... boxes) {
        GBWhats_TextRepeterActivity activity = Robolectric.buildActivity(GBWhats_TextRepeterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editRepeatMessage)).setText(message);
        ((EditText) activity.findViewById(R.id.editMessageCount)).setText(count);
        for (int box : boxes) {
            activity.findViewById(box).performClick();
        }
        activity.findViewById(R.id.btnGenerate).performClick();
        return activity;
    }

    private static String shown(GBWhats_TextRepeterActivity activity) {
        TextView result = activity.findViewById(R.id.txtGeneratedText);
        // A hidden result view yields null, letting tests tell "nothing shown" apart from an empty
        // result.
        return result.getVisibility() == View.VISIBLE ? result.getText().toString() : null;
    }

    @Test
    public void hiTwiceWithSpaceAndNewLineGivesHiSpaceNewLineTwice() {
        GBWhats_TextRepeterActivity activity = generate("hi", "2", R.id.addSpace, R.id.addNextLine);
        // Each copy is "hi", then the space, then the new line: "hi \n" twice.
        assertEquals("hi \nhi \n", shown(activity));
    }

    @Test
    public void moreTextIsEnabledByItsBoxAndAddedTrimmedToEachCopy() {
        GBWhats_TextRepeterActivity activity = Robolectric.buildActivity(GBWhats_TextRepeterActivity.class).setup().get();
        EditText other = activity.findViewById(R.id.editOtherText);
        // The extra-text field stays disabled until its box is checked.
        assertFalse(other.isEnabled());
        activity.findViewById(R.id.addMoreText).performClick();
        assertTrue(other.isEnabled());
        ((EditText) activity.findViewById(R.id.editRepeatMessage)).setText("hi");
        ((EditText) activity.findViewById(R.id.editMessageCount)).setText("2");
        other.setText(" there ");
        activity.findViewById(R.id.btnGenerate).performClick();
        // " there " is trimmed to "there" and, with no space or new-line box, the two copies run
        // together as "hithere" + "hithere".
        assertEquals("hitherehithere", shown(activity));
    }

    @Test
    public void countChecksGiveTheirToastsAndShowNothing() {
        // Cases: empty count, zero, just above the limit, and a value too large for an int, which
        // must still give the upper-limit toast.
        String[][] cases = {
                {"", "Please Enter Count"},
                {"0", "Please Enter Counter Above 1"},
                {"201", "Please Enter Counter Below 200"},
                {"99999999999", "Please Enter Counter Below 200"},
        };
        for (String[] c : cases) {
            GBWhats_TextRepeterActivity activity = generate("hi", c[0]);
            // The count is passed as the assertion message so a failure names the case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            // A rejected count leaves the result view hidden.
            assertNull(c[0], shown(activity));
        }
    }

    @Test
    public void shareSendsTheGeneratedTextToWhatsapp() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        GBWhats_TextRepeterActivity activity = generate("hi", "3", R.id.addNextLine);
        activity.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("com.whatsapp", share.getPackage());
        // Three copies, each with its new line: "hi\nhi\nhi\n".
        assertEquals("hi\nhi\nhi\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareBeforeGeneratingAsksForText() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        GBWhats_TextRepeterActivity activity = Robolectric.buildActivity(GBWhats_TextRepeterActivity.class).setup().get();
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals("Please Generate Text", ShadowToast.getTextOfLatestToast());
        // With nothing generated, share shows a toast and starts no activity, so the
        // started-intent queue stays empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
