/*
 * Checks the chatting screen's send button. The typed message is URL-encoded into a WhatsApp send
 * link with an empty phone and opened as a view intent. An empty message only toasts. With no
 * WhatsApp installed only a toast shows, while WhatsApp Business alone is enough to open the link.
 * Each send builds a fresh screen, so no text or state carries over between calls.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Chatting;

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
public class GBWhats_ChattingMainActivityTest {

    /**
     * Builds and sets up a new activity on every call, types the message and presses send.
     */
    private static void send(String message) {
        GBWhats_ChattingMainActivity activity = Robolectric.buildActivity(GBWhats_ChattingMainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.getmsg)).setText(message);
        activity.findViewById(R.id.sendmsgg).performClick();
    }

    @Test
    public void messageOpensTheSendLinkWithTheEncodedText() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        send("hi & bye");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The space is encoded as %20 and the ampersand as %26, so "hi & bye" cannot split the
        // text parameter.
        assertEquals("https://api.whatsapp.com/send?phone=&text=hi%20%26%20bye", started.getDataString());
    }

    @Test
    public void emptyMessageGivesItsToastWithWhatsappInstalled() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        // Even with WhatsApp installed, an empty message only toasts and starts nothing.
        send("");
        assertEquals("Please Enter Message", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutWhatsappTheBusinessAppIsNeededElseAToast() {
        // No package is installed yet in this test, so the first send only toasts.
        send("hi");
        assertEquals("Whatsapp Is Not Installed In Your Device", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Installing only the Business package is enough for the same link to open.
        InstalledApps.install("com.whatsapp.w4b", "2.24.1");
        send("hi");
        assertEquals("https://api.whatsapp.com/send?phone=&text=hi",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
