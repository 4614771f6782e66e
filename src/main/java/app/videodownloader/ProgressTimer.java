/*
 * Countdown timer that pushes the activity's progress bar forward by 8 on each tick, as long as
 * the bar is below 80.
 */
package app.videodownloader;

import android.os.CountDownTimer;

import com.anthonycr.progress.AnimatedProgressBar;
import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class ProgressTimer extends CountDownTimer {
    public final GBWhats_WebMainActivity activity;

    public ProgressTimer(GBWhats_WebMainActivity activity) {
        super(1100, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The check comes before the add, so the cap is soft: from 72 a tick gives 80 and later
        // ticks stop, while from 76 a tick gives 84.
        if (this.activity.progressBar.getProgress() < 80) {
            AnimatedProgressBar progressBar = this.activity.progressBar;
            progressBar.setProgress(progressBar.getProgress() + 8);
        }
    }
}
