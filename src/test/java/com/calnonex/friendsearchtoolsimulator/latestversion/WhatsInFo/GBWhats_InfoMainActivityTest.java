/*
 * Robolectric tests for the info screen. One checks that it shows the version name of the
 * com.whatsapp package registered through InstalledApps. The other checks that each of its two
 * copy buttons puts its paired link text on the clipboard and toasts "Copied".
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WhatsInFo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.InstalledApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GBWhats_InfoMainActivityTest {

    @Test
    public void showsTheInstalledWhatsappVersion() {
        InstalledApps.install("com.whatsapp", "2.24.13.81");
        GBWhats_InfoMainActivity activity = Robolectric.buildActivity(GBWhats_InfoMainActivity.class).setup().get();
        assertEquals("2.24.13.81", ((TextView) activity.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void theTwoCopyButtonsPutTheirLinkTextsOnTheClipboard() {
        GBWhats_InfoMainActivity activity = Robolectric.buildActivity(GBWhats_InfoMainActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each pair holds a copy button id and the id of the text view whose text it copies.
        int[][] pairs = {{R.id.getlink, R.id.link}, {R.id.getlinkWB, R.id.linkWB}};
        for (int[] pair : pairs) {
            String link = ((TextView) activity.findViewById(pair[1])).getText().toString();
            // The link must be non-empty, or the clipboard equality below would prove nothing.
            assertFalse(link.isEmpty());
            // Clearing the clipboard first means the next check can only pass if this button's
            // click wrote the text.
            clipboard.setText("");
            activity.findViewById(pair[0]).performClick();
            assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        }
    }
}
