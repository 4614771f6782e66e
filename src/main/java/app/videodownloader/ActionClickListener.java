/*
 * Click handler that forwards every tap on its view to the held activity's performAction, without
 * looking at which view was clicked.
 */
package app.videodownloader;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final GBWhats_WebMainActivity activity;

    public ActionClickListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.performAction();
    }
}
