/*
 * Key listener that runs the activity's search when Enter is pressed and consumes that key press.
 */
package app.videodownloader;

import android.view.KeyEvent;
import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class EnterKeyListener implements View.OnKeyListener {
    public final GBWhats_WebMainActivity activity;

    public EnterKeyListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only key-down of Enter searches, and returning false lets other keys
        // reach the field.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        this.activity.search();
        // Returning true marks this Enter press as consumed. The matching key-up still returns
        // false above, so search runs once per press.
        return true;
    }
}
