/*
 * Click handler that opens the context menu attached to the activity's moreOptionsView.
 */
package app.videodownloader;

import android.os.Build;
import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class MoreOptionsClickListener implements View.OnClickListener {
    public final GBWhats_WebMainActivity activity;

    public MoreOptionsClickListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // From API 24 the coordinate overload anchors the menu at the view's point (0,0). Older
        // releases lack that overload and use the no-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.activity.moreOptionsView.showContextMenu(0.0f, 0.0f);
        } else {
            this.activity.moreOptionsView.showContextMenu();
        }
    }
}
