package app.videodownloader;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class ProgressResetRunnable implements Runnable {
    public final GBWhats_WebMainActivity activity;

    public ProgressResetRunnable(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.progressBar.setProgress(0);
        // 8 is View.GONE, so the hidden bar takes no layout space, and progress restarts at zero.
        this.activity.progressBar.setVisibility(8);
    }
}
