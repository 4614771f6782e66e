/*
 * Full-screen player for the video file whose path arrives as the "video" intent extra, with
 * buttons to share or delete that file. Touches on the frame go to onTouch, which feeds a
 * GestureDetector: a confirmed single tap shows or hides the controls, and every finger lift
 * resumes playback while playOnTouchUp is set. hideHandler hides the controls 6000 ms after they
 * appear. progressHandler drives a self-repeating loop that refreshes the seek bar and time labels
 * while the video plays. onPause saves the position and onResume seeks back to it. Leaving through
 * back, or after a delete, also shows an interstitial ad.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import app.player.fullscreen.IsCompletionListener;
import app.player.fullscreen.IsPlayPauseClickListener;
import app.player.fullscreen.IsPreparedListener;
import app.player.fullscreen.IsSeekBarListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;

public class GBWhats_IsFullScreenActivity extends AppCompatActivity implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * Position in milliseconds saved by onPause and restored by onResume; it is 0 until the first
     * pause, so the first resume seeks to the start.
     */
    public int savedPosition;
    public GBWhats_IsFullScreenActivity activity;
    public Runnable progressUpdater;
    public GestureDetector gestureDetector;
    public FrameLayout frameLayout;
    public RelativeLayout controlsLayout;
    public SeekBar seekBar;
    /**
     * Picks onResume's branch: while true, returning to the screen does not pause the video.
     */
    public boolean resumePlaying = true;
    public ImageView pauseButton, deleteButton;
    public VideoView videoView;
    public boolean tapToggle = true;
    public TextView remainingTimeText, currentTimeText;
    public Handler hideHandler, progressHandler;
    public Runnable hideRunnable;
    /**
     * controlsVisible records whether the pause button, control bar and top bar are shown;
     * playOnTouchUp makes each finger lift on the frame start playback.
     */
    public boolean controlsVisible = true, showControlsOnTap = true, playOnTouchUp = true;
    public String videoPath = "";
    public RelativeLayout topBar;
    public ImageView imageView;
    public ImageView shareButton;

    /**
     * Formats milliseconds as minutes:seconds, padding seconds to two digits but not minutes, and
     * drops any part below one second: 65000 gives 65 s, so 1 minute and 5 seconds, "1:05"; 605000
     * gives "10:05".
     */
    public final String formatTime(int millis) {
        int totalSeconds = millis / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String minuteZero = minutes + ":";
        if (seconds < 10) {
            minuteZero = minuteZero + "0";
        }
        return minuteZero + seconds;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_is_full_screen);
        this.activity = this;


        BannerHelper.showBanner(
                (ViewGroup) findViewById(R.id.banner_container),
                activity
        );



       imageView = (ImageView) findViewById(R.id.rl_anim_header);

        // The header image is loaded through Glide, and tapping it opens the browser app selector
        // with the quiz page as its data.
        Glide.with(this.activity).load(R.drawable.quiz).into(this.imageView);
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://quiz.example/"));
                GBWhats_IsFullScreenActivity.this.startActivity(intent);
            }
        });




        ImageView isDownBtn = (ImageView) findViewById(R.id.downloadvideo);
        shareButton = (ImageView) findViewById(R.id.sharevideo);
        topBar = (RelativeLayout) findViewById(R.id.mTopBar);
        deleteButton = (ImageView) findViewById(R.id.delete);
        // This second lookup overwrites the view stored from sharevideo, so the share listener is
        // attached to imgShare.
        shareButton = (ImageView) findViewById(R.id.imgShare);

        hideHandler = new Handler();


        AudioManager audioManager = (AudioManager) getSystemService("audio");
        // A missing extra yields null here, and new File(null) then throws NullPointerException.
        this.videoPath = getIntent().getStringExtra("video");

        File file = new File(this.videoPath);

        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.pauseButton = (ImageView) findViewById(R.id.fsPause);
        this.seekBar = (SeekBar) findViewById(R.id.fsSeekbar);
        this.currentTimeText = (TextView) findViewById(R.id.fsFirstText);
        this.remainingTimeText = (TextView) findViewById(R.id.fsSecondText);
        this.frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        this.controlsLayout = (RelativeLayout) findViewById(R.id.fsControls);
        TextView sizeText = (TextView) findViewById(R.id.sizeText);
        TextView incre = (TextView) findViewById(R.id.fsIncre);
        TextView decre = (TextView) findViewById(R.id.fsDecre);
        // Every touch on the video frame is routed to onTouch below.
        this.frameLayout.setOnTouchListener(this);
        // Keeps the display awake while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Because this activity also implements OnDoubleTapListener, the detector reports taps to
        // it as well, so onSingleTapConfirmed fires only once a double tap is ruled out.
        this.gestureDetector = new GestureDetector(this, this);
        AudioManager audioManager2 = (AudioManager) getSystemService("audio");
        // SRC_IN tints the progress drawable with opaque white.
        this.seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);


        String videoPath = getIntent().getStringExtra("video");
        this.videoView.setVideoPath(videoPath);
        this.videoView.start();

        // Controls start visible, and this schedules them to hide 6000 ms after launch.
        hideControlsDelayed();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        this.pauseButton.setOnClickListener(new IsPlayPauseClickListener(this));
        this.videoView.setOnCompletionListener(new IsCompletionListener(this));
        // Must exist before updateProgress runs from onTouch or onResume, both of which come after
        // onCreate.
        this.progressHandler = new Handler();
        this.videoView.setOnPreparedListener(new IsPreparedListener(this));
        this.seekBar.setOnSeekBarChangeListener(new IsSeekBarListener(this));
        this.deleteButton.setVisibility(View.VISIBLE);

        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(GBWhats_IsFullScreenActivity.this);
                // FEATURE_NO_TITLE must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                // A transparent window background leaves only the dialog layout's own shape
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



                ((ImageView) dialog.findViewById(R.id.btn_cancel))
                        .setOnClickListener(new DismissDialogListener(dialog));

                ViewGroup bannerContainer = (ViewGroup) dialog.findViewById(R.id.banner_container);
                // Loads a native ad into the dialog's own banner_container, not the activity's.
                NativeAdHelper.checkNetworkAndLoad(
                        bannerContainer,
                        activity,
                        3
                );

                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before the delete is attempted, whether or not the
                        // file is removed.
                        dialog.cancel();
                        try {
                            // File.delete signals failure by returning false rather than throwing.
                            // The toast shows and the screen closes only once the file is removed.
                            if (new File(GBWhats_IsFullScreenActivity.this.videoPath).delete()) {
                                Toast.makeText(GBWhats_IsFullScreenActivity.this, "Deleted..", Toast.LENGTH_SHORT).show();
                                // onBackPressed closes the player and also shows the interstitial.
                                GBWhats_IsFullScreenActivity.this.onBackPressed();
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                        }
                    }
                });
                dialog.show();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Replaces the process VM policy with one that has no checks enabled.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent share = new Intent(Intent.ACTION_SEND);
                // A wildcard type lets any app that accepts a stream offer itself in the chooser.
                share.setType("*/*");
                File media = new File(GBWhats_IsFullScreenActivity.this.videoPath);
                // The content URI comes from the FileProvider whose authority is the package name
                // plus ".provider"; getUriForFile throws IllegalArgumentException when the file
                // lies outside that provider's configured paths.
                share.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(GBWhats_IsFullScreenActivity.this, GBWhats_IsFullScreenActivity.this.getApplicationContext().getPackageName() + ".provider", media));
                startActivity(Intent.createChooser(share, "Send to..."));
            }
        });

        findViewById(R.id.imgBack).setOnClickListener(view -> onBackPressed());


        final int orientation = getResources().getConfiguration().orientation;

    }

    @SuppressLint("WrongConstant")
    public final void hideControls() {
        // GONE removes the views from layout rather than just making them transparent.
        this.pauseButton.setVisibility(View.GONE);
        this.controlsLayout.setVisibility(View.GONE);
        this.topBar.setVisibility(View.GONE);
        this.controlsVisible = false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // A tap on visible controls hides them at once; a tap on hidden controls shows them and
        // restarts the hide timer.
        if (this.controlsVisible) {
            hideControls();
            // Cancels the pending timer so it cannot fire later and hide controls that a later tap
            // has shown again.
            this.hideHandler.removeCallbacks(this.hideRunnable);
        } else if (this.showControlsOnTap) {
            this.pauseButton.setVisibility(View.VISIBLE);
            this.controlsLayout.setVisibility(View.VISIBLE);
            this.topBar.setVisibility(View.VISIBLE);
            this.controlsVisible = true;
            // Shown controls hide again 6000 ms after this tap.
            hideControlsDelayed();
        } else if (this.tapToggle) {
            this.tapToggle = false;
        } else {
            this.tapToggle = true;
        }
        return true;
    }

    /**
     * Hides the controls 6000 ms later.
     */
    public final void hideControlsDelayed() {
        // Each call stores a new runnable, and only the one held in hideRunnable can be cancelled
        // by onSingleTapConfirmed.
        this.hideRunnable = new Runnable() {
            @Override
            public void run() {
                hideControls();
            }
        };
        this.hideHandler.postDelayed(this.hideRunnable, 6000);
    }

    public final void updateProgress() {
        // Progress is set in milliseconds of playback.
        this.seekBar.setProgress(this.videoView.getCurrentPosition());
        // While the video plays, a runnable posted 1 ms later calls this method again, which posts
        // another only if playback is still running, so the loop stops by itself on pause or at
        // the end.
        if (this.videoView.isPlaying()) {
            // Refreshes the seek bar and both time labels while the video plays
            this.progressUpdater = new Runnable() {
                @Override
                public void run() {
                    GBWhats_IsFullScreenActivity.this.updateProgress();
                    currentTimeText.setText(formatTime(videoView.getCurrentPosition()));
                    // For a 90000 ms video at 30000 ms, the labels read "0:30" and "- 1:00".
                    String remaining = formatTime(videoView.getDuration() - videoView.getCurrentPosition());
                    remainingTimeText.setText("- " + remaining);
                }
            };
            this.progressHandler.postDelayed(this.progressUpdater, 1);
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }


    @Override
    public final boolean onDown(MotionEvent e) {
        // onTouch ignores the detector's return value, so the rest of the gesture still arrives.
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The scroll is consumed and nothing else changes.
        this.frameLayout.getWidth();
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        // Each event goes to the detector first, so taps are recognised regardless of the switch
        // below.
        this.gestureDetector.onTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming to this listener.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            default:
                return true;
            case MotionEvent.ACTION_UP:
                // Each finger lift, including the lift that ends a tap, restarts playback, sets
                // the pause icon and restarts the progress loop.
                if (this.playOnTouchUp) {
                    this.videoView.start();
                    this.pauseButton.setImageResource(R.drawable.player_pause);
                    updateProgress();
                }
                return true;
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Saved here because the VideoView may lose its position while the activity is in the
        // background.
        this.savedPosition = this.videoView.getCurrentPosition();
    }

    @Override
    public final void onBackPressed() {
        // The superclass call finishes the activity first, and the interstitial is then shown from
        // it.
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Seeks back to the saved position, which is 0 on the first resume.
        this.videoView.seekTo(this.savedPosition);
        // While resumePlaying is set, the method returns before any pause, and finger lifts keep
        // resuming playback.
        if (this.resumePlaying) {
            this.playOnTouchUp = true;
            this.pauseButton.setImageResource(R.drawable.player_pause);
            return;
        }
        this.pauseButton.setImageResource(R.drawable.player_play);
        // Once paused, updateProgress refreshes the seek bar once and schedules no loop, since the
        // video is not playing.
        this.videoView.pause();
        updateProgress();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
