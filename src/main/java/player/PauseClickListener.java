package player;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.GBWhats_WUFullScreenActivity;

public final class PauseClickListener
        implements View.OnClickListener {
    public final GBWhats_WUFullScreenActivity activity;

    public PauseClickListener(GBWhats_WUFullScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // playOnTouchEnabled holds the user's play or pause choice; each click flips it, and the
        // icon shows the action the next click will perform.
        if (this.activity.playOnTouchEnabled) {
            this.activity.videoView.pause();
            this.activity.pauseButton.setImageResource(R.drawable.player_play);
            this.activity.playOnTouchEnabled = false;
        } else {
            this.activity.videoView.start();
            this.activity.pauseButton.setImageResource(R.drawable.player_pause);
            this.activity.playOnTouchEnabled = true;
        }

        this.activity.updateProgress();
        // Copied into resumePlaying so PreparedListener resumes or stays paused when the video
        // is prepared again.
        this.activity.resumePlaying = this.activity.playOnTouchEnabled;
    }
}
