/*
 * Lets the user scrub the full-screen video with the seek bar. Dragging pauses the video, and each
 * move by the user seeks to the bar's progress. On release, playback restarts only if
 * playOnTouchEnabled is still true, so a video paused before the drag stays paused.
 */
package player;

import android.widget.SeekBar;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.GBWhats_WUFullScreenActivity;

public final class SeekChangeListener
        implements SeekBar.OnSeekBarChangeListener {
    public final GBWhats_WUFullScreenActivity activity;

    public SeekChangeListener(GBWhats_WUFullScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes set by code rather than by a touch are skipped, so moving the bar from code
        // never seeks the video.
        if (fromUser) {
            this.activity.updateProgress();
            this.activity.videoView.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses during a drag but leaves playOnTouchEnabled untouched, so onStopTrackingTouch
        // knows whether to resume.
        this.activity.videoView.pause();
        this.activity.pauseButton.setImageResource(R.drawable.player_play);
        this.activity.updateProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.activity.playOnTouchEnabled) {
            this.activity.pauseButton.setImageResource(R.drawable.player_pause);
            this.activity.videoView.start();
            this.activity.updateProgress();
        }
    }
}
