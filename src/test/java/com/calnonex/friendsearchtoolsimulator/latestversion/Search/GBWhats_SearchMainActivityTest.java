package com.calnonex.friendsearchtoolsimulator.latestversion.Search;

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
public class GBWhats_SearchMainActivityTest {

    private static GBWhats_SearchMainActivity typed(String number) {
        // The one-argument form always uses dialling code 44.
        return typed(44, number);
    }

    private static GBWhats_SearchMainActivity typed(int countryCode, String number) {
        GBWhats_SearchMainActivity activity = Robolectric.buildActivity(GBWhats_SearchMainActivity.class).setup().get();
        ((CountryCodePicker) activity.findViewById(R.id.cc_code)).setCountryForPhoneCode(countryCode);
        ((EditText) activity.findViewById(R.id.ed_Num)).setText(number);
        activity.findViewById(R.id.i_Send).performClick();
        return activity;
    }

    @Test
    public void tenDigitNumberOpensTheChatForThatNumber() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        typed("7911123456");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.whatsapp", started.getPackage());
        // Worked example: code 44 and "7911123456" join into "+447911123456" after phone=.
        assertEquals("https://api.whatsapp.com/send?phone=+447911123456", started.getDataString());

        // Code 65 with the eight-digit "81234567" gives "+6581234567", so this number passes too.
        typed(65, "81234567");
        assertEquals("https://api.whatsapp.com/send?phone=+6581234567",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        typed("07911123456");
        assertEquals("https://api.whatsapp.com/send?phone=+447911123456",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void numberChecksGiveTheirToasts() {
        InstalledApps.install("com.whatsapp", "2.24.1");
        typed("");
        assertEquals("Please Enter Number", ShadowToast.getTextOfLatestToast());
        typed("79111234567");
        assertEquals("Please Enter Proper Number", ShadowToast.getTextOfLatestToast());
        // Neither failed check starts an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void businessAppIsUsedWhenWhatsappIsMissingAndNeitherGivesAToast() {
        // No package is installed at first, so the tap ends in the toast alone.
        typed("7911123456");
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        InstalledApps.install("com.whatsapp.w4b", "2.24.1");
        typed("7911123456");
        assertEquals("com.whatsapp.w4b", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
    }
}
