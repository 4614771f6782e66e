/*
 * Tests for the blank-message screen. send builds the screen, types a count into the size field,
 * taps send and returns the next activity the application saw started, or null when nothing was
 * started. nbsp builds the text expected for a count. A valid count is shared through a chooser
 * around a text/plain ACTION_SEND aimed at com.whatsapp. Counts above 1000 are cut down to 1000,
 * and empty or out-of-range input, or a missing WhatsApp, each give their own toast and start
 * nothing.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Fakeprofile.EmptyMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.InstalledApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GBWhats_EmptyMessageActivityTest {

    private static Intent send(String count) {
        GBWhats_EmptyMessageActivity activity = Robolectric.buildActivity(GBWhats_EmptyMessageActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.blank_size)).setText(count);
        activity.findViewById(R.id.send_emptymsg_btn).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String nbsp(int n) {
        // A new char array is filled with '\0', so the replace yields n copies of U+00A0; for
        // example, nbsp(3) is three no-break spaces.
        return new String(new char[n]).replace('\0', '\u00a0');
    }

    @Test
    public void countSharesThatManyNoBreakSpacesToWhatsapp() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        Intent chooser = send("7");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(nbsp(7), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void countsAboveAThousandAreCappedAtAThousand() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        // "3000" passes the 1 to 3000 check, yet the shared text holds only 1000 characters.
        Intent share = send("3000").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(nbsp(1000), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyOrOutOfRangeCountsAndMissingWhatsappGiveTheirToasts() {
        assertNull(send(""));
        assertEquals("Please Enter Blank Character", ShadowToast.getTextOfLatestToast());
        // "0" is below the range, "3001" is above it, and "99999999999" has more digits than an
        // int can hold; each one still ends in the range toast rather than a share.
        for (String count : new String[]{"0", "3001", "99999999999"}) {
            assertNull(count, send(count));
            assertEquals(count, "Please Enter The Character Limit 1 To 3000", ShadowToast.getTextOfLatestToast());
        }
        // Nothing is installed in this test, so a valid count of 5 reaches the not-installed
        // toast.
        assertNull(send("5"));
        assertEquals("Whatsapp Is Not Installed In Your Device", ShadowToast.getTextOfLatestToast());
    }
}
