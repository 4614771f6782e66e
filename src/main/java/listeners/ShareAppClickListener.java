/*
 * Opens the system share chooser with a plain-text message of the app's name and its store link.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calnonex.friendsearchtoolsimulator.R;

/**
 * Listener for sharing the app's name and its store link as text
 */
public final class ShareAppClickListener implements View.OnClickListener {

    public final Activity activity;

    public ShareAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The link is built from the running package name, so it always points at this app's own
        // store page.
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " Create By : https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // A null title leaves the chooser with the system's default heading.
        activity.startActivity(Intent.createChooser(shareIntent, null));
    }
}
