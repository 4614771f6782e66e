/*
 * Resets the full-screen player when a video finishes. It rewinds to the start and pauses, clears
 * both play flags and shows the play icon, then reveals the controls and top bar before calling
 * scheduleHide.
 */
package app.player.fullscreen;

import android.media.MediaPlayer;
import android.view.View;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_DsFullScreenActivity;

public final class DsCompletionListener
        implements MediaPlayer.OnCompletionListener {
    public final GBWhats_DsFullScreenActivity activity;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.videoView.seekTo(0);
        this.activity.videoView.pause();
        this.activity.pauseButton.setImageResource(R.drawable.player_play);
        this.activity.playOnTouch = false;
        this.activity.updateProgress();
        // Clearing wasPlaying stops a later prepare callback from starting playback on its own.
        this.activity.wasPlaying = false;
        // Written directly because the position was just rewound to zero.
        this.activity.firstText.setText("0:00");
        this.activity.pauseButton.setVisibility(View.VISIBLE);
        this.activity.controls.setVisibility(View.VISIBLE);
        this.activity.topBar.setVisibility(View.VISIBLE);
        this.activity.controlsShown = true;
        this.activity.scheduleHide();
    }

    public DsCompletionListener( GBWhats_DsFullScreenActivity activity) {
        super();
        this.activity = activity;
    }
}
