package forceupdate;

import android.app.Activity;
import android.view.View;

import listeners.RateAppClickListener;

/**
 * Listener for the update button of the force-update dialog: opens the app's store page, in the
 * web store when no store app is installed
 */
public final class UpdateClickListener implements View.OnClickListener {

    public final Activity activity;

    public UpdateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new RateAppClickListener(activity).onClick(view);
    }
}
