/*
 * Tests the profile form screen as it is reached from the hub. open, from ScreenTestSupport,
 * clicks the hub tile and builds the screen with the intent the hub started. The first test picks
 * a photo, checks that both the picker image and the preview image show it, fills name, number and
 * about, and checks that the preview shows those texts. It then checks that back hides the preview
 * without finishing and keeps the typed text, while the back icon finishes the screen. The second
 * test checks the order of the blank-field errors and that a cancelled pick leaves the preview
 * drawable object untouched.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Fakeprofile;

import static com.calnonex.friendsearchtoolsimulator.latestversion.ScreenTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.Common.GBWhats_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FakeProfileTest {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** From the hub, a picked photo and the fields make the profile preview; back returns to the form. */
    @Test
    public void hubTileBuildsAPreviewFromThePhotoAndFieldsAndBackReturnsToTheForm() {
        // Opening through the hub tile means the screen runs with the exact intent the hub sends,
        // not a hand-made one.
        GBWhats_FakeProfileActivity activity = open(GBWhats_MainActivity.class, R.id.btn_fake_Profile, GBWhats_FakeProfileActivity.class);
        activity.findViewById(R.id.setProfile).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Intent chooser = pick.intent;
        // The picker intent is carried inside the chooser as EXTRA_INTENT.
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());

        // A picked image that the ImageView can open here: a 48 px wide resource, where the placeholder is 96 px.
        Uri photo = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.ic_share);
        // Equal intrinsic widths on both setProfile and dp show that one pick updates both image
        // views.
        int width = activity.getDrawable(R.drawable.ic_share).getIntrinsicWidth();
        // The result is delivered against the chooser, which is the intent that was started for
        // result.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(width, ((ImageView) activity.findViewById(R.id.setProfile)).getDrawable().getIntrinsicWidth());
        assertEquals(width, ((ImageView) activity.findViewById(R.id.dp)).getDrawable().getIntrinsicWidth());

        type(activity, R.id.editName, "Sam");
        type(activity, R.id.editNumber, "+1 555 0100");
        type(activity, R.id.editAbout, "Busy");
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fakeShow).getVisibility());
        assertEquals("Sam", text(activity, R.id.inputName));
        assertEquals("+1 555 0100", text(activity, R.id.inputNumber));
        assertEquals("Busy", text(activity, R.id.inputAbout));

        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.fakeShow).getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals("Sam", text(activity, R.id.editName));
        // Only the iv_back icon finishes the activity, unlike back pressed over the preview.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Each tap marks only the first blank field, in order name, number, about; a cancelled pick keeps the photo. */
    @Test
    public void blankFieldsAreMarkedInOrderAndACancelledPickChangesNothing() {
        GBWhats_FakeProfileActivity activity = open(GBWhats_MainActivity.class, R.id.btn_fake_Profile, GBWhats_FakeProfileActivity.class);
        View done = activity.findViewById(R.id.btn_done);
        done.performClick();
        assertEquals("Name should not be blank", ((EditText) activity.findViewById(R.id.editName)).getError().toString());
        // The next field has no error, so only the first blank field is marked per tap.
        assertNull(((EditText) activity.findViewById(R.id.editNumber)).getError());

        type(activity, R.id.editName, "Sam");
        done.performClick();
        assertEquals("Number should not be blank", ((EditText) activity.findViewById(R.id.editNumber)).getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.editAbout)).getError());

        type(activity, R.id.editNumber, "1");
        done.performClick();
        assertEquals("About should not be blank", ((EditText) activity.findViewById(R.id.editAbout)).getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.fakeShow).getVisibility());

        Drawable before = ((ImageView) activity.findViewById(R.id.dp)).getDrawable();
        activity.findViewById(R.id.setProfile).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result arrives with null data; assertSame then checks that the very same
        // drawable object is still in place.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertSame(before, ((ImageView) activity.findViewById(R.id.dp)).getDrawable());
    }
}
