/*
 * Tests for the welcome guide, driven through the activity's own viewPager, dotsLayout and button
 * fields. Next moves forward one page, skip moves back one page and does nothing on page 0, and
 * the current page's dot takes the first color of array_dot_active. On the last page gotItButton
 * replaces nextButton, and pressing it finishes the activity.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The five-slide guide. */
@RunWith(RobolectricTestRunner.class)
public class VideoGuideTest {

    /**
     * Each dot is a TextView in dotsLayout; its text color marks whether its page is the current
     * one.
     */
    private static int color(GBWhats_WelcomeActivity guide, int dot) {
        return ((TextView) guide.dotsLayout.getChildAt(dot)).getCurrentTextColor();
    }

    @Test
    public void nextGoesForwardSkipGoesBackAndGotItFinishesOnTheLastSlide() {
        GBWhats_WelcomeActivity guide = Robolectric.buildActivity(GBWhats_WelcomeActivity.class).setup().get();
        // The first entry of array_dot_active is the color of the current page's dot.
        int active = guide.getResources().getIntArray(R.array.array_dot_active)[0];
        assertEquals(5, guide.viewPager.getAdapter().getCount());
        assertEquals(5, guide.dotsLayout.getChildCount());
        assertEquals(active, color(guide, 0));

        for (int page = 1; page <= 4; page++) {
            guide.nextButton.performClick();
            // Idling runs the page-change work, so the dots and buttons are updated before the
            // asserts.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, guide.viewPager.getCurrentItem());
        }
        assertEquals(active, color(guide, 4));
        // Only the current dot is active; the first dot lost the color when the guide moved on.
        assertTrue(active != color(guide, 0));
        assertEquals(View.VISIBLE, guide.gotItButton.getVisibility());
        assertEquals(View.GONE, guide.nextButton.getVisibility());

        // On the last page skip goes back to page 3, and gotItButton hides again.
        guide.skipButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, guide.viewPager.getCurrentItem());
        assertEquals(View.GONE, guide.gotItButton.getVisibility());
        guide.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, guide.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, guide.gotItButton.getVisibility());
        assertFalse(guide.isFinishing());
        guide.gotItButton.performClick();
        // gotItButton finishes the guide only from the last page.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void skipOnTheFirstSlideStaysThere() {
        GBWhats_WelcomeActivity guide = Robolectric.buildActivity(GBWhats_WelcomeActivity.class).setup().get();
        guide.skipButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On the first page there is no earlier page, so skip leaves page 0 in place and keeps the
        // guide open.
        assertEquals(0, guide.viewPager.getCurrentItem());
        assertFalse(guide.isFinishing());
    }
}
