package app.videodownloader;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class ProgressResetRunnable implements Runnable {
    public final GBWhats_WebMainActivity activity;

    public ProgressResetRunnable(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.progressBar.setProgress(0);
        // Hidden with GONE, so the bar takes no layout space, and progress restarts at zero.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
