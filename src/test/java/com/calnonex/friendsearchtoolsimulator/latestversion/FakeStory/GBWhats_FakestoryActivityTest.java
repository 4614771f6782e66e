/*
 * Robolectric tests drive the story form screen through its views alone. They tap the picker
 * buttons and answer each pick with an image bundled in the app, type a name, time and caption,
 * tap done, and then advance the main looper's clock to watch a cover layout give way to the
 * preview. The helpers text and shown read a view's text or visibility by id. pick checks that the
 * started chooser wraps an image ACTION_PICK before it returns the result. filledAndDone hands
 * back a filled screen that is already past the three-second wait. Each test builds its own
 * activity, so no view state carries from one test to the next.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.FakeStory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GBWhats_FakestoryActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Taps the picker button and answers the pick it starts with an image, as a gallery would. */
    private static void pick(GBWhats_FakestoryActivity activity, int button, int requestCode) {
        activity.findViewById(button).performClick();
        // The tap starts a chooser for result, and the real pick intent rides inside it as
        // EXTRA_INTENT, so the next lines unwrap it before checking its action and type.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        Intent pick = asked.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // An android.resource URI that points at a drawable in this app's own package, so the
        // screen's ImageView can open it without any gallery app being present.
        Uri image = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.quiz);
        // The result must be delivered against asked.intent, the outer chooser that was started
        // for result, not against the unwrapped pick intent.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    private static GBWhats_FakestoryActivity filledAndDone() {
        GBWhats_FakestoryActivity activity = Robolectric.buildActivity(GBWhats_FakestoryActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editName)).setText("Sam");
        ((EditText) activity.findViewById(R.id.editTime)).setText("5 minutes ago");
        ((EditText) activity.findViewById(R.id.typecap)).setText("At the sea");
        activity.findViewById(R.id.btn_done).performClick();
        // Three seconds takes the clock exactly to the end of the cover delay, so the preview is
        // already showing when the activity is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    @Test
    public void eachEmptyFieldGetsItsErrorInTurn() {
        GBWhats_FakestoryActivity activity = Robolectric.buildActivity(GBWhats_FakestoryActivity.class).setup().get();
        activity.findViewById(R.id.btn_done).performClick();
        // Each tap marks only the first blank field; filling that field moves the error to the
        // next one, in the order name, time, caption.
        assertEquals("Name should not be blank", ((EditText) activity.findViewById(R.id.editName)).getError().toString());
        ((EditText) activity.findViewById(R.id.editName)).setText("Sam");
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals("LastSeen should not be blank", ((EditText) activity.findViewById(R.id.editTime)).getError().toString());
        ((EditText) activity.findViewById(R.id.editTime)).setText("5 minutes ago");
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals("Caption should not be blank", ((EditText) activity.findViewById(R.id.typecap)).getError().toString());
        // A tap that fails validation never brings up the cover layout.
        assertEquals(View.GONE, shown(activity, R.id.clean_lay));
    }

    @Test
    public void pickedImagesAndFieldsShowTheCoverThenAfterThreeSecondsThePreview() {
        GBWhats_FakestoryActivity activity = Robolectric.buildActivity(GBWhats_FakestoryActivity.class).setup().get();
        Drawable placeholder = ((ImageView) activity.findViewById(R.id.dp)).getDrawable();
        pick(activity, R.id.selectProfile, 1001);
        pick(activity, R.id.img_selectstory, 1000);
        // assertNotSame compares object identity: the drawable held before the pick has been
        // replaced in the dp view.
        assertNotSame(placeholder, ((ImageView) activity.findViewById(R.id.dp)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.inputPic)).getDrawable());

        ((EditText) activity.findViewById(R.id.editName)).setText("Sam");
        ((EditText) activity.findViewById(R.id.editTime)).setText("5 minutes ago");
        ((EditText) activity.findViewById(R.id.typecap)).setText("At the sea");
        activity.findViewById(R.id.btn_done).performClick();
        // 2900 ms is 100 ms short of the three-second delay, so the cover is still up and the
        // preview still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, shown(activity, R.id.clean_lay));
        assertEquals(View.GONE, shown(activity, R.id.fakeShow));
        // Back pressed while the cover shows does not finish the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // The extra 100 ms brings the total to 3000 ms, which swaps the cover for the preview
        // filled from the three fields.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, shown(activity, R.id.clean_lay));
        assertEquals(View.VISIBLE, shown(activity, R.id.fakeShow));
        assertEquals("Sam", text(activity, R.id.inputName));
        assertEquals("5 minutes ago", text(activity, R.id.inputTime));
        assertEquals("At the sea", text(activity, R.id.dpcap));
    }

    @Test
    public void reeditOrBackFromThePreviewEmptiesTheForm() {
        // Runs the same checks twice, first leaving the preview by the reedit button (false) and
        // then by back (true), each time on a freshly built and filled activity.
        for (boolean back : new boolean[]{false, true}) {
            GBWhats_FakestoryActivity activity = filledAndDone();
            assertEquals(View.VISIBLE, shown(activity, R.id.fakeShow));
            if (back) {
                activity.onBackPressed();
            } else {
                activity.findViewById(R.id.reedit).performClick();
            }
            assertFalse(activity.isFinishing());
            assertEquals(View.GONE, shown(activity, R.id.fakeShow));
            assertEquals(View.GONE, shown(activity, R.id.clean_lay));
            assertEquals("", text(activity, R.id.editName));
            assertEquals("", text(activity, R.id.editTime));
            assertEquals("", text(activity, R.id.typecap));
        }
    }
}
