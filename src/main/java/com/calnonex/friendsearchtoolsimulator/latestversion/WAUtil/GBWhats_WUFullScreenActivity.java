/*
 * Plays the video file named by the "video" intent extra full screen, with an overlay of pause
 * button, seek bar, time labels and top bar that hides itself six seconds after it is shown.
 * Touches on frameLayout pass through onTouch into a GestureDetector: a confirmed single tap
 * toggles the overlay, and lifting a finger restarts playback while playOnTouchEnabled is set.
 * seekHandler holds the pending hide task, so a tap that hides the overlay can cancel it. The
 * playback position is saved in onPause and restored in onResume, where resumePlaying picks
 * between playing and paused. The top bar can delete the file after a confirmation dialog, or
 * share it through a FileProvider URI.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads.TimeFormatUtils;

import java.io.File;

import text.StringUtils;

import player.CompletionListener;
import player.PauseClickListener;
import player.PreparedListener;
import player.SeekChangeListener;

@SuppressLint("WrongConstant")
public class GBWhats_WUFullScreenActivity extends AppCompatActivity implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Set to this in onCreate and used as the Glide context.
     */
    public GBWhats_WUFullScreenActivity activity;
    /**
     * Only read in onSingleTapConfirmed: while false, a tap on hidden controls leaves them hidden
     * and only flips controlsToggled.
     */
    public boolean controlsEnabled = true;
    public FrameLayout frameLayout;
    public GestureDetector gestureDetector;
    public ImageView imgDelete;
    public ImageView imgHeader;
    public ImageView imgShare;
    public ImageView pauseButton;
    public RelativeLayout controlsLayout;
    public RelativeLayout topBar;
    /**
     * Created in onCreate; scheduleHide posts to it and onSingleTapConfirmed removes from it.
     */
    public Handler seekHandler;
    /**
     * Holds the Runnable from the latest scheduleHide call, the one that removeCallbacks in
     * onSingleTapConfirmed cancels.
     */
    public Runnable hideRunnable;
    public SeekBar seekbar;
    public TextView currentTimeText;
    public TextView remainingTimeText;
    public VideoView videoView;
    public boolean controlsToggled = true;
    public boolean controlsVisible = true;
    /**
     * Set from the intent in onCreate; the delete and share buttons both build a File from it.
     */
    public String path = "";
    /**
     * While true, each ACTION_UP seen by onTouch restarts playback.
     */
    public boolean playOnTouchEnabled = true;
    /**
     * Playback position in milliseconds, saved by onPause and sought to by onResume.
     */
    public int savedPosition = 0;
    public boolean resumePlaying = true;

    @SuppressLint({"WrongConstant"})
    public void hideControls() {
        // Hidden controls are GONE, so they take no layout space.
        this.pauseButton.setVisibility(View.GONE);
        this.controlsLayout.setVisibility(View.GONE);
        this.topBar.setVisibility(View.GONE);
        this.controlsVisible = false;
    }

    /**
     * Each call posts a new task 6000 ms ahead, so the overlay hides six seconds after it was last
     * shown, unless a tap cancels it first.
     */
    public void scheduleHide() {
        this.hideRunnable = new Runnable() {
            @Override
            public void run() {
                hideControls();
            }
        };
        this.seekHandler.postDelayed(this.hideRunnable, 6000);
    }

    /**
     * The seek bar gets the raw position in milliseconds, while the labels change only during
     * playback; when paused, only the bar moves.
     */
    public void updateProgress() {
        this.seekbar.setProgress(this.videoView.getCurrentPosition());
        if (this.videoView.isPlaying()) {
            this.currentTimeText.setText(formatTime(this.videoView.getCurrentPosition()));
            // For example, with duration 90000 and position 30000, the label reads "- " followed
            // by formatTime(60000), which is "1:00".
            this.remainingTimeText.setText("- " + formatTime(this.videoView.getDuration() - this.videoView.getCurrentPosition()));
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onBackPressed() {
        finish();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_is_full_screen);
        this.activity = this;
        this.imgHeader = (ImageView) findViewById(R.id.rl_anim_header);
        Glide.with(this.activity).load(R.drawable.quiz).into(this.imgHeader);
        this.imgHeader.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://portal.example/"));
                GBWhats_WUFullScreenActivity.this.startActivity(intent);
            }
        });
        this.topBar = (RelativeLayout) findViewById(R.id.mTopBar);
        this.imgDelete = (ImageView) findViewById(R.id.delete);
        this.imgShare = (ImageView) findViewById(R.id.imgShare);
        // This must exist before scheduleHide runs below, since that call posts to it.
        this.seekHandler = new Handler();
        AudioManager audioManager = (AudioManager) getSystemService("audio");
        // If the extra is missing, path is null and new File on the next line throws
        // NullPointerException.
        this.path = getIntent().getStringExtra("video");
        new File(this.path);
        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.pauseButton = (ImageView) findViewById(R.id.fsPause);
        this.seekbar = (SeekBar) findViewById(R.id.fsSeekbar);
        this.currentTimeText = (TextView) findViewById(R.id.fsFirstText);
        this.remainingTimeText = (TextView) findViewById(R.id.fsSecondText);
        this.frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        this.controlsLayout = (RelativeLayout) findViewById(R.id.fsControls);
        TextView sizeText = (TextView) findViewById(R.id.sizeText);
        TextView incre = (TextView) findViewById(R.id.fsIncre);
        TextView decre = (TextView) findViewById(R.id.fsDecre);
        this.frameLayout.setOnTouchListener(this);
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The activity serves as both listeners; since it also implements OnDoubleTapListener, the
        // detector reports double taps and onSingleTapConfirmed to it.
        this.gestureDetector = new GestureDetector(this, this);
        audioManager = (AudioManager) getSystemService("audio");
        // SRC_IN tints only the progress drawable's drawn pixels, in opaque white.
        this.seekbar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        String videoPath = getIntent().getStringExtra("video");
        this.videoView.setVideoPath(videoPath);
        this.videoView.start();
        // The overlay starts out shown, so this first timer hides it six seconds after launch
        // unless a tap comes first.
        scheduleHide();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Each of these player listeners is handed the activity itself, so it can reach the public
        // fields above.
        this.pauseButton.setOnClickListener(new PauseClickListener(this));
        this.videoView.setOnCompletionListener(new CompletionListener(this));
        new Handler();
        this.videoView.setOnPreparedListener(new PreparedListener(this));
        this.seekbar.setOnSeekBarChangeListener(new SeekChangeListener(this));
        this.imgDelete.setVisibility(View.VISIBLE);
        this.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                final Dialog dialog = new Dialog(GBWhats_WUFullScreenActivity.this);
                // The dialog has no title and a fully transparent window background.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete this Media?");
                ImageView cancelButton = dialog.findViewById(R.id.btn_cancel);
                ImageView okButton = dialog.findViewById(R.id.btn_okay);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View view2) {
                        dialog.dismiss();
                    }
                });
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View view2) {
                        // File.delete reports failure by returning false, not by throwing, and
                        // that result is ignored; finish below runs either way.
                        dialog.cancel();
                        try {
                            new File(GBWhats_WUFullScreenActivity.this.path).delete();
                            GBWhats_WUFullScreenActivity.this.onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        GBWhats_WUFullScreenActivity.this.finish();
                    }
                });
                dialog.show();
            }
        });
        this.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Replaces the process-wide VM policy with one that has no checks enabled.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent intent = new Intent("android.intent.action.SEND");
                // Any MIME type is declared, so the chooser is not filtered to video apps.
                intent.setType("*/*");
                // The authority is the package name plus ".provider"; getUriForFile throws
                // IllegalArgumentException unless a matching provider is declared and its paths
                // cover this file.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(GBWhats_WUFullScreenActivity.this, GBWhats_WUFullScreenActivity.this.getApplicationContext().getPackageName() + ".provider", new File(GBWhats_WUFullScreenActivity.this.path)));
                GBWhats_WUFullScreenActivity.this.startActivity(Intent.createChooser(intent, "Send to..."));
            }
        });
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                GBWhats_WUFullScreenActivity.this.onBackPressed();
            }
        });
        int orientation = getResources().getConfiguration().orientation;
    }

    /**
     * Only calls through; the hide task posted on seekHandler is not removed here.
     */
    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // Read before the VideoView releases its media, so onResume can seek back to the same
        // millisecond.
        this.savedPosition = this.videoView.getCurrentPosition();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // The seek happens on both branches, so even a paused resume shows the saved frame.
        this.videoView.seekTo(this.savedPosition);
        if (this.resumePlaying) {
            this.playOnTouchEnabled = true;
            this.pauseButton.setImageResource(R.drawable.player_pause);
        } else {
            this.pauseButton.setImageResource(R.drawable.player_play);
            this.videoView.pause();
            // Since the video has just been paused, updateProgress moves only the seek bar here
            // and leaves the time labels as they were.
            updateProgress();
        }
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.frameLayout.getWidth();
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (this.controlsVisible) {
            hideControls();
            this.seekHandler.removeCallbacks(this.hideRunnable);
        } else if (this.controlsEnabled) {
            this.pauseButton.setVisibility(View.VISIBLE);
            this.controlsLayout.setVisibility(View.VISIBLE);
            this.topBar.setVisibility(View.VISIBLE);
            this.controlsVisible = true;
            scheduleHide();
        } else if (this.controlsToggled) {
            this.controlsToggled = false;
        } else {
            this.controlsToggled = true;
        }
        return true;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector sees every event first, including ACTION_UP, which it needs in order to
        // recognize a tap.
        this.gestureDetector.onTouchEvent(motionEvent);
        // Every action other than ACTION_UP is still consumed (true) so frameLayout keeps
        // receiving the rest of the gesture for the detector.
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        // This runs on every finger lift, so a tap that hides the overlay also resumes a paused
        // video while the flag is set.
        if (this.playOnTouchEnabled) {
            this.videoView.start();
            this.pauseButton.setImageResource(R.drawable.player_pause);
            updateProgress();
        }
        return true;
    }

    // Formats a position in milliseconds as minutes:seconds, padding seconds below ten with a zero.
    public String formatTime(int millis) {
        // For example, 75000 ms gives 75 s, then 1 minute and 15 seconds, so "1:15"; 65000 ms
        // gives seconds 5, so the prefix becomes "1:0" and the result is "1:05".
        int totalSeconds = millis / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String prefix = minutes + ":";
        return TimeFormatUtils.append(seconds < 10 ? StringUtils.concat(prefix, "0") : prefix, seconds);
    }
}
