/*
 * Toggles playback from the play/pause button. playOnTouch decides between pause and start, the
 * icon is switched to match, and the new state is copied into wasPlaying.
 */
package app.player.fullscreen;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_DsFullScreenActivity;

public final class DsPlayPauseClickListener
        implements View.OnClickListener {
    public final GBWhats_DsFullScreenActivity activity;

    public DsPlayPauseClickListener( GBWhats_DsFullScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.playOnTouch) {
            this.activity.videoView.pause();
            this.activity.pauseButton.setImageResource(R.drawable.player_play);
            this.activity.playOnTouch = false;
        } else {
            this.activity.videoView.start();
            this.activity.pauseButton.setImageResource(R.drawable.player_pause);
            this.activity.playOnTouch = true;
        }
        this.activity.updateProgress();
        // Mirroring the state into wasPlaying lets the prepared listener restore the same play or
        // pause state when the video is prepared again.
        this.activity.wasPlaying = this.activity.playOnTouch;
    }
}
