/*
 * Robolectric tests for the web screen, reached through ScreenTestSupport.open from two tiles: the
 * hub's btn_wc and the main menu's rl_web_whatapp. They check the URL it loads, that JavaScript
 * and DOM storage are on, and a user agent naming Windows NT. They also check that the back button
 * goes back through WebView history while there is any, then finishes the activity.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.open;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.Common.GBWhats_MainActivity;
import com.calnonex.friendsearchtoolsimulator.radiant_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WACloneTest {

    /** The hub's tile opens WhatsApp Web in a desktop page, with JavaScript and DOM storage on. */
    @Test
    public void hubTileLoadsWhatsAppWebAsDesktop() {
        GBWhats_WACloneActivity activity = open(GBWhats_MainActivity.class, R.id.btn_wc, GBWhats_WACloneActivity.class);
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow records what loadUrl was given; nothing is fetched.
        assertEquals("https://web.whatsapp.com/", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // Only the "Windows NT" part of the user agent is checked.
        assertTrue(settings.getUserAgentString().contains("Windows NT"));
    }

    /** The main menu's tile opens the same screen; back steps through the pages, then closes. */
    @Test
    public void mainMenuTileOpensItAndBackWalksHistoryBeforeClosing() {
        GBWhats_WACloneActivity activity = open(radiant_MainActivity.class, R.id.rl_web_whatapp, GBWhats_WACloneActivity.class);
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        // Two history entries give one step back: after one goBack, canGoBack is false.
        webView.pushEntryToHistory("https://web.whatsapp.com/");
        webView.pushEntryToHistory("https://web.whatsapp.com/second");

        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_back).performClick();
        // The goBack count stays at 1, so the second press took the finish branch.
        assertEquals(1, webView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
