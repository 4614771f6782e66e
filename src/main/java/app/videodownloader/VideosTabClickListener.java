/*
 * Click handler that creates a source dialog with argument 1, stores it in the activity's
 * sourceDialog field and shows it tagged "Videos". It mirrors ImagesTabClickListener, which passes
 * the IMAGES constant instead.
 */
package app.videodownloader;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

import dialogs.SourceDialogFragment;

public final class VideosTabClickListener implements View.OnClickListener {
    public final GBWhats_WebMainActivity activity;

    public VideosTabClickListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.sourceDialog = new SourceDialogFragment(1);
        this.activity.sourceDialog.show(this.activity.getSupportFragmentManager(), "Videos");
    }
}
