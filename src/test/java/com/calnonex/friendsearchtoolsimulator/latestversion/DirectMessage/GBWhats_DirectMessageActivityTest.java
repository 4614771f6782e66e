/*
 * Checks the ten fixed phrases of the direct-message screen. Each send button s1 to s10 shares its
 * phrase as plain text to WhatsApp. The l and c buttons with the same number each copy that same
 * phrase and show a toast. Send falls back to WhatsApp Business when only it is installed, and
 * only toasts when neither app is.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.DirectMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.calnonex.friendsearchtoolsimulator.latestversion.InstalledApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GBWhats_DirectMessageActivityTest {

    /**
     * Resolves a view id from its resource name, because the buttons are addressed by numbered
     * names built at run time.
     */
    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @Test
    public void eachPhraseIsCopiedAndSentToWhatsapp() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        GBWhats_DirectMessageActivity activity = Robolectric.buildActivity(GBWhats_DirectMessageActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int n = 1; n <= 10; n++) {
            activity.findViewById(id(activity, "s" + n)).performClick();
            // The shared text becomes the reference phrase for this number's two copy buttons.
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("text/plain", sent.getType());
            assertEquals("com.whatsapp", sent.getPackage());
            String phrase = sent.getStringExtra(Intent.EXTRA_TEXT);
            for (String copy : new String[]{"l" + n, "c" + n}) {
                // Cleared first, so a clip left by the previous button cannot pass the check.
                clipboard.setText("");
                activity.findViewById(id(activity, copy)).performClick();
                // Whitespace around the copied phrase is ignored and the toast is compared in
                // lower case, so neither is pinned exactly.
                assertEquals(copy, phrase, clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
                assertEquals(copy, "copied to clipboard", ShadowToast.getTextOfLatestToast().toLowerCase());
            }
        }
    }

    @Test
    public void sendFallsBackToTheBusinessAppElseGivesAToast() {
        GBWhats_DirectMessageActivity activity = Robolectric.buildActivity(GBWhats_DirectMessageActivity.class).setup().get();
        // With no package installed, s2 only toasts.
        activity.findViewById(id(activity, "s2")).performClick();
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        InstalledApps.install("com.whatsapp.w4b", "2.24.1");
        activity.findViewById(id(activity, "s2")).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With only the Business app installed, s2 sends "Good Morning" to that package.
        assertEquals("com.whatsapp.w4b", sent.getPackage());
        assertEquals("Good Morning", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
