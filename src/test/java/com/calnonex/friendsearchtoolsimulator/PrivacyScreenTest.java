/*
 * Checks that Activity_Privacy loads its policy page into the WebView at start and shows an action
 * bar whose up arrow leads to the main menu.
 */
package com.calnonex.friendsearchtoolsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyScreenTest {
    @Test
    public void toolbarWithUpToTheMainMenuAndTheWebViewLoadsThePolicy() {
        Activity_Privacy activity = Robolectric.buildActivity(Activity_Privacy.class).setup().get();
        // The WebView's last loaded URL must be the policy page right after setup.
        assertEquals("https://privacy-policy.example/home",
                shadowOf((WebView) activity.findViewById(R.id.wvPrivacyPolicy)).getLastLoadedUrl());

        ActionBar bar = activity.getSupportActionBar();
        assertNotNull(bar);
        // The home-as-up flag must be set among the action bar's display options.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // The up arrow is the Toolbar's navigation button; up leads to the manifest's parent, the main menu.
        // (Robolectric does not act on Activity.navigateUpTo, so the step itself is not observable here.)
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        boolean upButton = false;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Any child that is a shown ImageButton counts, so the check passes when at least one
            // exists.
            upButton |= toolbar.getChildAt(i) instanceof ImageButton && toolbar.getChildAt(i).isShown();
        }
        assertTrue(upButton);
        // getSupportParentActivityIntent names radiant_MainActivity, the screen that up would
        // open.
        assertEquals(radiant_MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
