/*
 * Click handler for the search button that calls the activity's search, the same entry point
 * EnterKeyListener and ListItemClickListener use.
 */
package app.videodownloader;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final GBWhats_WebMainActivity activity;

    public SearchClickListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.search();
    }
}
