/*
 * Restores the player once the video view has prepared: it returns to savedPosition, sizes the
 * seek bar, and then starts or stays paused according to resumePlaying, which PauseClickListener
 * and CompletionListener keep up to date.
 */
package player;

import android.media.MediaPlayer;

import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.GBWhats_WUFullScreenActivity;

public final class PreparedListener
        implements MediaPlayer.OnPreparedListener {
    public final GBWhats_WUFullScreenActivity activity;

    public PreparedListener(GBWhats_WUFullScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Both branches restore savedPosition and size the seek bar to the duration in
        // milliseconds. Only whether playback restarts differs, following resumePlaying.
        if (this.activity.resumePlaying) {
            this.activity.videoView.seekTo(this.activity.savedPosition);
            this.activity.seekbar.setMax(this.activity.videoView.getDuration());
            this.activity.videoView.start();
        } else {
            this.activity.videoView.seekTo(this.activity.savedPosition);
            this.activity.seekbar.setMax(this.activity.videoView.getDuration());
            this.activity.videoView.pause();
        }
        // Runs after either branch, so the progress display matches the restored position whether
        // playing or paused.
        this.activity.updateProgress();
    }
}
