package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Listener for the maker's other apps. The code names no developer id or publisher name, so it
 * opens the app's own store page, which lists the maker's other apps.
 */
public final class MoreAppsClickListener implements View.OnClickListener {

    public final Activity activity;

    public MoreAppsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new RateAppClickListener(activity).onClick(view);
    }
}
