/*
 * Click handler that passes an empty string to the activity's showPage, the same call
 * HomeFocusListener makes when the field shows the home label.
 */
package app.videodownloader;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class ClearClickListener implements View.OnClickListener {
    public final GBWhats_WebMainActivity activity;

    public ClearClickListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showPage("");
    }
}
