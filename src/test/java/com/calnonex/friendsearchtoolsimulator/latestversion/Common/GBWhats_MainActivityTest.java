/*
 * Checks the hub's navigation. Each tile click must start its own screen and ask the interstitial
 * helper to show an ad exactly once. The back button must finish the hub and make one more such
 * request. Requests are read from InterstitialHelper.showCounter, a static count, so each check
 * compares it with its value just before the click rather than with a fixed number.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.Caption.GBWhats_CaptionActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Chatting.GBWhats_ChattingMainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Dirctchat.GBWhats_DirectChatActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.DirectMessage.GBWhats_DirectMessageActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Emoction.GBWhats_CatEmotionActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Emoji.GBWhats_EmojiActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.FakeStory.GBWhats_FakestoryActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Fakeprofile.EmptyMsg.GBWhats_EmptyMessageActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Fakeprofile.GBWhats_FakeProfileActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.MultiMsg.GBWhats_MultiPleMessageActivty;
import com.calnonex.friendsearchtoolsimulator.latestversion.Search.GBWhats_SearchMainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.TextMagic.GBWhats_TxtMagicActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.TextRepet.GBWhats_TextRepeterActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.GBWhats_WhatsUtilityActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Web.GBWhats_WACloneActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WhatsInFo.GBWhats_InfoMainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WhatsShake.GBWhats_WhatsShakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.InterstitialHelper;

@RunWith(RobolectricTestRunner.class)
public class GBWhats_MainActivityTest {

    @Test
    public void eachTileOpensItsScreenThenAsksForAnInterstitial() {
        // Each pair is a tile's view id and the activity class that tile must start; the table
        // holds 17 tiles.
        Object[][] tiles = {
                {R.id.btn_dc, GBWhats_DirectChatActivity.class},
                {R.id.btn_em, GBWhats_EmojiActivity.class},
                {R.id.btn_tc, GBWhats_CaptionActivity.class},
                {R.id.btn_dm, GBWhats_DirectMessageActivity.class},
                {R.id.btn_wu, GBWhats_WhatsUtilityActivity.class},
                {R.id.btn_tr, GBWhats_TextRepeterActivity.class},
                {R.id.btn_mm, GBWhats_MultiPleMessageActivty.class},
                {R.id.btn_sm, GBWhats_EmptyMessageActivity.class},
                {R.id.btn_wc, GBWhats_WACloneActivity.class},
                {R.id.btn_shake, GBWhats_WhatsShakeActivity.class},
                {R.id.btn_fake_Profile, GBWhats_FakeProfileActivity.class},
                {R.id.btn_emoticon, GBWhats_CatEmotionActivity.class},
                {R.id.btn_text_magic, GBWhats_TxtMagicActivity.class},
                {R.id.btn_chatting, GBWhats_ChattingMainActivity.class},
                {R.id.btn_fake_story, GBWhats_FakestoryActivity.class},
                {R.id.btn_search, GBWhats_SearchMainActivity.class},
                {R.id.btn_info, GBWhats_InfoMainActivity.class},
        };
        // One hub instance takes every click in turn.
        GBWhats_MainActivity hub = Robolectric.buildActivity(GBWhats_MainActivity.class).setup().get();
        for (Object[] tile : tiles) {
            // The count before this click; the static keeps growing across iterations and across
            // tests.
            int asked = InterstitialHelper.showCounter;
            hub.findViewById((Integer) tile[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the intent its own click started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The tile's resource name labels both assertions, so a failure names the tile that
            // broke.
            String name = hub.getResources().getResourceEntryName((Integer) tile[0]);
            assertEquals(name, ((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            // Exactly one request per click: a click that makes none or two fails.
            assertEquals(name, asked + 1, InterstitialHelper.showCounter);
        }
    }

    @Test
    public void backClosesTheHubThenAsksForAnInterstitial() {
        GBWhats_MainActivity hub = Robolectric.buildActivity(GBWhats_MainActivity.class).setup().get();
        int asked = InterstitialHelper.showCounter;
        // The back view finishes the hub and also makes exactly one request.
        hub.findViewById(R.id.iv_back).performClick();
        assertTrue(hub.isFinishing());
        assertEquals(asked + 1, InterstitialHelper.showCounter);
    }
}
