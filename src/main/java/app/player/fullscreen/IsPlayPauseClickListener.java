/*
 * Toggles playback from the play/pause button. playOnTouchUp decides between pause and start, the
 * icon is switched to match, and the result is copied into resumePlaying.
 */
package app.player.fullscreen;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_IsFullScreenActivity;

public final class IsPlayPauseClickListener
        implements View.OnClickListener {
    public final GBWhats_IsFullScreenActivity activity;

    public IsPlayPauseClickListener( GBWhats_IsFullScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.playOnTouchUp) {
            this.activity.videoView.pause();
            this.activity.pauseButton.setImageResource(R.drawable.player_play);
            this.activity.playOnTouchUp = false;
        } else {
            this.activity.videoView.start();
            this.activity.pauseButton.setImageResource(R.drawable.player_pause);
            this.activity.playOnTouchUp = true;
        }

        this.activity.updateProgress();
        // Mirroring the state into resumePlaying lets the prepared listener bring the video back
        // in the same play or pause state after it is prepared again.
        this.activity.resumePlaying = this.activity.playOnTouchUp;


    }
}
