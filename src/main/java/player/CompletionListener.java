/*
 * Handles the end of the full-screen video: it rewinds to the start, stays paused with the play
 * icon, and shows every control. It clears playOnTouchEnabled and resumePlaying, so the next
 * pause-button click starts playback again.
 */
package player;

import android.media.MediaPlayer;
import android.view.View;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.GBWhats_WUFullScreenActivity;

public final class CompletionListener
        implements MediaPlayer.OnCompletionListener {
    public final GBWhats_WUFullScreenActivity activity;

    public CompletionListener(GBWhats_WUFullScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.videoView.seekTo(0);
        this.activity.videoView.pause();
        this.activity.pauseButton.setImageResource(R.drawable.player_play);

        // This is cleared before updateProgress runs, so that call already sees the player as
        // stopped by the user.
        this.activity.playOnTouchEnabled = false;
        this.activity.updateProgress();
        this.activity.resumePlaying = false;
        this.activity.currentTimeText.setText("0:00");

        // Every control is shown at completion, and controlsVisible is set to match before
        // scheduleHide queues the hide.
        this.activity.pauseButton.setVisibility(View.VISIBLE);
        this.activity.controlsLayout.setVisibility(View.VISIBLE);
        this.activity.topBar.setVisibility(View.VISIBLE);
        this.activity.controlsVisible = true;
        this.activity.scheduleHide();
    }
}
