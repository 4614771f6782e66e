/*
 * Click handler that creates a source dialog in the IMAGES mode, stores it in the activity's
 * sourceDialog field in place of any earlier one, and shows it under the tag "Images".
 */
package app.videodownloader;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

import dialogs.SourceDialogFragment;

public final class ImagesTabClickListener implements View.OnClickListener {
    public final GBWhats_WebMainActivity activity;

    public ImagesTabClickListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.sourceDialog = new SourceDialogFragment(SourceDialogFragment.IMAGES);
        this.activity.sourceDialog.show(this.activity.getSupportFragmentManager(), "Images");
    }
}
