/*
 * When the video becomes ready, seeks to savedPosition and sizes the seek bar to the duration. It
 * then starts playback or stays paused according to wasPlaying.
 */
package app.player.fullscreen;

import android.media.MediaPlayer;

import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_DsFullScreenActivity;

public final class DsPreparedListener
        implements MediaPlayer.OnPreparedListener {
    public final GBWhats_DsFullScreenActivity activity;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (this.activity.wasPlaying) {
            this.activity.videoView.seekTo(this.activity.savedPosition);
            // getDuration is in milliseconds, so seek-bar progress is a millisecond position that
            // the seek listener passes straight to seekTo. For example, a 90 s clip gives a max of
            // 90000.
            this.activity.seekBar.setMax(this.activity.videoView.getDuration());
            this.activity.videoView.start();
        } else {
            this.activity.videoView.seekTo(this.activity.savedPosition);
            this.activity.seekBar.setMax(this.activity.videoView.getDuration());
            this.activity.videoView.pause();
        }
        this.activity.updateProgress();
    }


    public DsPreparedListener( GBWhats_DsFullScreenActivity activity) {
        super();
        this.activity = activity;
    }
}
