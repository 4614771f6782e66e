/*
 * Tests for the multi-message screen. send builds the screen, types a message, taps send and
 * returns the field so callers can check whether it was cleared. With com.whatsapp installed, the
 * text is shared by a text/plain ACTION_SEND aimed straight at that package. An empty field gives
 * a toast. When only com.whatsapp.w4b is installed the share goes there instead, and with neither
 * installed a toast appears and nothing starts.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.MultiMsg;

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
public class GBWhats_MultiPleMessageActivtyTest {

    private static EditText send(String message) {
        GBWhats_MultiPleMessageActivty activity = Robolectric.buildActivity(GBWhats_MultiPleMessageActivty.class).setup().get();
        EditText field = activity.findViewById(R.id.editMessager);
        field.setText(message);
        activity.findViewById(R.id.send_multimsg_btn).performClick();
        return field;
    }

    @Test
    public void textIsSharedToWhatsappAndTheFieldCleared() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        EditText field = send("see you at 8");
        // Unlike the blank-message screen, the send intent is started directly, with no chooser
        // wrapped around it.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("see you at 8", share.getStringExtra(Intent.EXTRA_TEXT));
        // After a share the field is emptied.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void emptyFieldGivesItsToast() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        send("");
        assertEquals("Please Enter Message...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void businessAppIsUsedWhenWhatsappIsMissingAndNeitherGivesAToast() {
        // No package is installed here, so the first send ends in the toast alone.
        send("hi");
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With only the business package installed, the started intent names it as its target.
        InstalledApps.install("com.whatsapp.w4b", "2.24.1");
        send("hi");
        assertEquals("com.whatsapp.w4b", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
    }
}
