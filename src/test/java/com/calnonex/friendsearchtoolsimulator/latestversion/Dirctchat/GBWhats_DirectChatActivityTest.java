/*
 * Checks the direct-chat screen. The country code from the picker, the typed number and the
 * message become a WhatsApp send link, opened as a view intent for the WhatsApp package. An empty
 * number and a number that fails validation each give their own toast and start nothing. A
 * national leading zero is dropped before the country code is prefixed. The expected links encode
 * the message with '+' for a space and %26 for '&', and write the phone as '+' followed by the
 * country code and the national number.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Dirctchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.InstalledApps;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GBWhats_DirectChatActivityTest {

    @Test
    public void numberAndMessageOpenTheChatWithTheEncodedText() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        // setup() runs the full create and resume cycle, so the views and the picker exist before
        // they are filled.
        GBWhats_DirectChatActivity activity = Robolectric.buildActivity(GBWhats_DirectChatActivity.class).setup().get();
        ((CountryCodePicker) activity.findViewById(R.id.cc_code)).setCountryForPhoneCode(44);
        ((EditText) activity.findViewById(R.id.ed_Num)).setText("7911123456");
        ((EditText) activity.findViewById(R.id.ed_Text)).setText("hi & bye");
        activity.findViewById(R.id.i_Send).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.whatsapp", started.getPackage());
        // Country code 44 and 7911123456 give +447911123456; "hi & bye" encodes to hi+%26+bye.
        assertEquals("https://api.whatsapp.com/send?phone=+447911123456&text=hi+%26+bye", started.getDataString());
    }

    @Test
    public void emptyOrShortNumberGivesItsToastAndOpensNothing() {
        // No package is installed in this test; the toasts below come from the number checks
        // alone.
        GBWhats_DirectChatActivity activity = Robolectric.buildActivity(GBWhats_DirectChatActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ed_Text)).setText("hi");
        activity.findViewById(R.id.i_Send).performClick();
        assertEquals("Please Enter Number", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.ed_Num)).setText("791112345");
        activity.findViewById(R.id.i_Send).performClick();
        assertEquals("Please Enter Proper Number", ShadowToast.getTextOfLatestToast());
        // Neither failed send started anything.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aValidNumberOfOtherThanTenDigitsOpensTheChat() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        GBWhats_DirectChatActivity activity = Robolectric.buildActivity(GBWhats_DirectChatActivity.class).setup().get();
        ((CountryCodePicker) activity.findViewById(R.id.cc_code)).setCountryForPhoneCode(65);
        ((EditText) activity.findViewById(R.id.ed_Num)).setText("81234567");
        ((EditText) activity.findViewById(R.id.ed_Text)).setText("hi");
        activity.findViewById(R.id.i_Send).performClick();
        // For code 65 an eight-digit number is accepted, while nine digits were refused above, so
        // length alone does not decide.
        assertEquals("https://api.whatsapp.com/send?phone=+6581234567&text=hi",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // Typed with its national leading 0, the number opens without it.
        ((CountryCodePicker) activity.findViewById(R.id.cc_code)).setCountryForPhoneCode(44);
        ((EditText) activity.findViewById(R.id.ed_Num)).setText("07911123456");
        activity.findViewById(R.id.i_Send).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+447911123456&text=hi",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
