/*
 * Opens the Activity_Privacy screen on top of the given activity on each click.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calnonex.friendsearchtoolsimulator.Activity_Privacy;

/**
 * Listener for opening the privacy policy screen
 */
public final class PrivacyClickListener implements View.OnClickListener {

    public final Activity activity;

    public PrivacyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Activity_Privacy.class));
    }
}
