/*
 * Item-click handler for a list that runs the activity's search whatever item was tapped. The
 * position and id are ignored, so nothing about the tapped item reaches search.
 */
package app.videodownloader;

import android.view.View;
import android.widget.AdapterView;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final GBWhats_WebMainActivity activity;

    public ListItemClickListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.search();
    }
}
