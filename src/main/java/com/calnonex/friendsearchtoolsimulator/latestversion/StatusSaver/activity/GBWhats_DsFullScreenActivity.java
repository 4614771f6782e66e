/*
 * Plays one video full screen from the path in the launching intent's "video" extra, with controls
 * that hide themselves six seconds after being shown. onCreate wires the views, starts playback
 * and hands this activity to separate player listeners, which can then reach its public fields and
 * methods. Touches on the frame go first to a GestureDetector, whose confirmed single tap shows or
 * hides the controls, and each touch release resumes playback while playOnTouch is set.
 * updateProgress reposts itself while the video plays to move the seek bar and the elapsed and
 * remaining times, and the position is saved in onPause and restored in onResume.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;
import app.player.fullscreen.DsCompletionListener;
import app.player.fullscreen.DsPlayPauseClickListener;
import app.player.fullscreen.DsPreparedListener;
import app.player.fullscreen.DsSeekBarListener;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;

import status.saver.StatusSaver;

@SuppressLint("WrongConstant")
public class GBWhats_DsFullScreenActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public RelativeLayout topBar;
    public FrameLayout frame;
    public ImageView downloadButton;
    public ImageView shareButton;
    public ImageView pauseButton;
    public SeekBar seekBar;
    public TextView firstText, secondText;
    public VideoView videoView;
    /**
     * When true, releasing any touch on the frame restarts playback; onResume sets it back to true
     * when wasPlaying is true.
     */
    public boolean playOnTouch = true;
    public RelativeLayout controls;
    public GBWhats_DsFullScreenActivity activity;
    public ImageView headerImage;
    /**
     * Playback position in milliseconds, captured in onPause and onBackPressed and sought to in
     * onResume.
     */
    public int savedPosition;
    public GestureDetector gestureDetector;
    /**
     * Flipped by a confirmed single tap only when the controls are hidden and backAllowed is
     * false.
     */
    public boolean tapToggle = true;
    /**
     * Tells onSingleTapConfirmed whether the pause button, control bar and top bar are visible,
     * and so whether a tap hides or shows them.
     */
    public boolean controlsShown = true;
    public String videoPath = "";
    /**
     * Both handlers are built in onCreate on the main thread, so the runnables they post run there
     * and may touch views.
     */
    public Handler hideHandler;
    public Runnable progressRunnable;
    public Handler progressHandler;
    public Runnable hideRunnable;
    /**
     * Starts true; when false, back does nothing and a tap cannot bring hidden controls back.
     */
    public boolean backAllowed = true;
    public int startPosition;
    /**
     * Chooses in onResume between showing the pause icon and waiting for a touch, or showing the
     * play icon with the video paused.
     */
    public boolean wasPlaying = true;
    public File savedFile;

    // Formats a position in milliseconds as m:ss
    public final String formatTime(int milliseconds) {
        // Integer division truncates, so 65,432 ms gives 65 s, then 1 minute and 5 seconds, padded
        // to "1:05"; minutes never roll into hours, so 3,725,000 ms gives "62:05".
        int totalSeconds = milliseconds / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String result = minutes + ":";
        if (seconds < 10) {
            result = result + "0";
        }
        result = result + seconds;
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView or the platform throws, so the
        // window is set up first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.gbwhats_dsactivity_full_screen);

        activity = this;

        BannerHelper.showBanner((ViewGroup) findViewById(R.id.banner_container), activity);

        headerImage = findViewById(R.id.rl_anim_header);
        com.bumptech.glide.Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        // Tapping the header opens the device's default browser app, picked through a main
        // selector intent, at a fixed address.
        headerImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                @SuppressLint("WrongConstant") Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);

            }
        });

        downloadButton = (ImageView) findViewById(R.id.downloadvideo);
        shareButton = (ImageView) findViewById(R.id.sharevideo);

        topBar = (RelativeLayout) findViewById(R.id.mTopBar);
        hideHandler = new Handler();
        @SuppressLint("WrongConstant") AudioManager audio = (AudioManager) getSystemService("audio");
        videoView = (VideoView) findViewById(R.id.videoView);
        pauseButton = (ImageView) findViewById(R.id.fsPause);
        seekBar = (SeekBar) findViewById(R.id.fsSeekbar);
        firstText = (TextView) findViewById(R.id.fsFirstText);
        secondText = (TextView) findViewById(R.id.fsSecondText);
        frame = (FrameLayout) findViewById(R.id.frameLayout);

        controls = (RelativeLayout) findViewById(R.id.fsControls);


        TextView currentText = (TextView) findViewById(R.id.sizeText);
        TextView incre = (TextView) findViewById(R.id.fsIncre);
        TextView decre = (TextView) findViewById(R.id.fsDecre);

        // Touches on the video frame reach onTouch, which feeds gestureDetector; both run on the
        // main thread, so no touch arrives before onCreate has built the detector.
        frame.setOnTouchListener(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        gestureDetector = new GestureDetector(this, this);
        @SuppressLint("WrongConstant") AudioManager audioManager = (AudioManager) getSystemService("audio");
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);


        Intent intent = getIntent();
        String uri = intent.getStringExtra("video");

        // Playback starts at once, and the controls shown at launch are timed to hide after six
        // seconds.
        videoView.setVideoPath(uri);
        videoView.start();
        scheduleHide();


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Each listener below receives this activity, so it can reach fields such as videoView,
        // seekBar and pauseButton and methods such as updateProgress.
        pauseButton.setOnClickListener(new DsPlayPauseClickListener(this));


        videoView.setOnCompletionListener(new DsCompletionListener(this));
        progressHandler = new Handler();


        videoView.setOnPreparedListener(new DsPreparedListener(this));
        seekBar.setOnSeekBarChangeListener(new DsSeekBarListener(this));

        ProgressDialog progressDialog = new ProgressDialog(this);

        // The "video" extra must be present, since new File throws on a null path; "pos" falls
        // back to 0.
        videoPath = getIntent().getStringExtra("video");
        startPosition = getIntent().getIntExtra("pos", 0);
        File listFile = new File(videoPath);
        // Keeps the text after the last slash, so "/a/b/clip.mp4" gives "clip.mp4" for savedFile.
        String filename = listFile.getAbsolutePath().substring(listFile.getAbsolutePath().lastIndexOf("/") + 1);

        String orgpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Yo Whatsz";
        File filelogFolder = new File(orgpath);
        if (!filelogFolder.exists())
            filelogFolder.mkdir();

        savedFile = new File(filelogFolder.getAbsolutePath(), filename);


        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the raw intent path and this activity to StatusSaver.saveStatus.
                StatusSaver.saveStatus(GBWhats_DsFullScreenActivity.this, videoPath);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The share text is the app name plus a store listing address built from the
                // package name.
                Intent shareintent = new Intent("android.intent.action.SEND");
                shareintent.setType("video/*");
                shareintent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                Uri uri = Uri.parse(videoPath);
                uri.toString();
                // A plain file path has no scheme, so it goes out as a content URI of the app's
                // FileProvider that the receiving app can open; a content URI goes out as it is.
                if (uri.getScheme() == null) {
                    // The authority must match a FileProvider declared for this package whose
                    // paths cover the file, or getUriForFile throws IllegalArgumentException.
                    uri = FileProvider.getUriForFile(GBWhats_DsFullScreenActivity.this, getPackageName() + ".provider", new File(videoPath));
                }
                shareintent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(Intent.createChooser(shareintent, "Share Image Using"));
            }
        });
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through onBackPressed so the button gets the same backAllowed check and
                // position saving as the back key.
                onBackPressed();
            }
        });


        int orientation = getResources().getConfiguration().orientation;
    }


    @Override
    public final boolean onDown(MotionEvent e) {
        // The return value changes nothing here, because onTouch ignores what
        // gestureDetector.onTouchEvent returns and consumes every event itself.
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int width = frame.getWidth();


        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Fires only after the detector rules out a double tap, so a double tap leaves the controls as
     * they are.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (controlsShown) {
            // Cancelling the pending hide means at most one hide is ever queued, because each
            // reveal below schedules exactly one.
            hideControls();
            hideHandler.removeCallbacks(hideRunnable);
        } else if (backAllowed) {
            pauseButton.setVisibility(View.VISIBLE);
            controls.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);
            controlsShown = true;
            scheduleHide();
        } else if (tapToggle)
            tapToggle = false;
        else
            tapToggle = true;
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("WrongConstant")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every event reaches the detector first, so taps are recognised whatever the switch below
        // does.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            // Any release, including the one ending a tap that hides the controls, resumes
            // playback while playOnTouch is set.
            case MotionEvent.ACTION_UP:
                if (playOnTouch) {
                    videoView.start();
                    pauseButton.setImageResource(R.drawable.player_pause);
                    updateProgress();
                }
                return true;
        }
        // Consuming ACTION_DOWN is what lets the frame receive the move and up events that follow
        // in the same gesture.
        return true;
    }

    public final void hideControls() {
        // The hidden controls are GONE, so they take no layout space.
        pauseButton.setVisibility(View.GONE);
        controls.setVisibility(View.GONE);
        topBar.setVisibility(View.GONE);
        controlsShown = false;
    }

    public final void scheduleHide() {
        // Each call stores a fresh runnable, so removeCallbacks(hideRunnable) cancels only the
        // most recent one.
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                hideControls();
            }
        };
        hideHandler.postDelayed(hideRunnable, 6000);
    }

    public final void updateProgress() {
        // Progress is in milliseconds, so the seek bar's max has to use the same unit, such as the
        // video duration.
        seekBar.setProgress(videoView.getCurrentPosition());
        // The loop lives only while playing: each run calls updateProgress, which reposts only if
        // the video still plays, so a pause ends it within one step.
        if (videoView.isPlaying()) {
            progressRunnable = new Runnable() {
                @Override
                public void run() {
                    updateProgress();
                    // For a 90,000 ms video at 30,000 ms this shows "0:30" and "- 1:00".
                    firstText.setText(formatTime(videoView.getCurrentPosition()));
                    String remaining = formatTime(videoView.getDuration() - videoView.getCurrentPosition());
                    secondText.setText("- " + remaining);
                }
            };
            // With a 1 ms delay the refresh runs on almost every pass of the main message loop
            // rather than at a fixed rate.
            progressHandler.postDelayed(progressRunnable, 1);
        }
    }

    @Override
    public final void onBackPressed() {
        // With backAllowed false the key neither leaves nor saves the position.
        if (this.backAllowed) {
            this.savedPosition = this.videoView.getCurrentPosition();
            super.onBackPressed();
            InterstitialHelper.showInterstitial(activity);
        }
    }

    public final void onPause() {
        super.onPause();
        // Lets onResume seek back to this spot after the activity returns from the background.
        this.savedPosition = this.videoView.getCurrentPosition();
    }

    public final void onResume() {
        super.onResume();
        this.videoView.seekTo(this.savedPosition);
        // The video is not started here; the pause icon shows and the next touch release resumes
        // playback through playOnTouch.
        if (this.wasPlaying) {
            this.playOnTouch = true;
            this.pauseButton.setImageResource(R.drawable.player_pause);
            return;
        }
        this.pauseButton.setImageResource(R.drawable.player_play);
        // A single updateProgress call moves the seek bar to the restored position, and because
        // the video is paused no refresh loop is posted.
        this.videoView.pause();
        updateProgress();
    }

    public final void onDestroy() {
        super.onDestroy();
    }

}
