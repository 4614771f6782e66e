/*
 * Shows one media file whose path arrives in the launching intent's "status" extra, playing it in
 * a VideoView when the absolute path contains ".mp4" and otherwise showing it as an image through
 * a FileProvider URI. The delete, share and back buttons all act on that path, which onCreate
 * captures once. The fields playing and savedPosition are shared by the prepared, completion, tap
 * and play handlers and by onPause and onResume: each handler updates them, and the next prepare
 * or resume seeks to savedPosition and then starts or pauses according to playing. onCreate must
 * bind every view before onResume runs.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;

public class GBWhats_WhatsSaveActivity extends AppCompatActivity {

    public ImageView backButton;
    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView imageView;
    public VideoView videoView;
    public LinearLayout playPauseLayout;
    public ImageView playButton;
    /**
     * Playback position in milliseconds to return to. The completion handler resets it to 0, and
     * onPrepared and onResume seek to it.
     */
    public int savedPosition = 0;
    /**
     * Starts true so that the first prepare and the first onResume start playback. A tap or
     * reaching the end sets it false, and onPlayClick sets it true again.
     */
    public boolean playing = true;

    public ImageView headerImage;
    public GBWhats_WhatsSaveActivity activity;
    @Override
    public final void onBackPressed() {
        // Stops the video before finishing so the player does not keep running while the activity
        // closes. The delete, back-button and error paths all end here.
        this.videoView.stopPlayback();
        finish();
    }


    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_whats_save);
        activity = this;
        this.headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);

        // Tapping the header builds a main-selector intent for a browser-category app and passes
        // it a fixed web address as data.
        this.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                GBWhats_WhatsSaveActivity.this.startActivity(intent);
            }
        });
        this.imageView = findViewById(R.id.imageview);
        this.videoView = findViewById(R.id.videoview);
        this.deleteButton = findViewById(R.id.delete);
        this.shareButton = findViewById(R.id.imgShare);
        this.playPauseLayout = findViewById(R.id.video_play_pause);
        this.playButton = findViewById(R.id.play_button);
        this.backButton = findViewById(R.id.imgBack);


        // Must be present: new File(null) throws, so a launch without the "status" extra fails
        // here.
        final String filePath = getIntent().getStringExtra("status");
        getIntent().getStringExtra("checkId");
        File file = new File(filePath);
        // The test matches ".mp4" anywhere in the path. For example, "/x/clip.mp4" takes the video
        // branch, while "/x/pic.jpg" or "/x/a.3gp" are shown as images.
        if (file.getAbsolutePath().contains(".mp4")) {
            this.videoView.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.GONE);
            this.playPauseLayout.setVisibility(View.VISIBLE);
            this.videoView.setVideoPath(filePath);
            // The actual start is settled in onPrepared, which seeks to savedPosition and then
            // applies playing.
            this.videoView.start();
        } else {
            this.videoView.setVisibility(View.GONE);
            this.imageView.setVisibility(View.VISIBLE);
            // The authority is the package name plus ".provider", and getUriForFile rejects a file
            // outside the paths that this provider is set up to serve.
            this.imageView.setImageURI(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file));
        }
        // The delete button opens a confirmation dialog. Cancel only dismisses it, while okay
        // deletes the file and closes this screen.
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                final Dialog dialog = new Dialog(GBWhats_WhatsSaveActivity.this);
                // FEATURE_NO_TITLE must be requested before the dialog's
                // setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete this Media?");
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new DialogCancelListener(dialog));
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The screen closes after the delete attempt whether or not delete()
                        // actually removed the file, because onBackPressed stops playback and
                        // finishes.
                        dialog.cancel();
                        try {
                            new File(filePath).delete();
                            onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                    }
                });
                dialog.show();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Replaces the process-wide StrictMode VM policy with one that enables no checks
                // before the share intent is sent.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("*/*");
                File sharedFile = new File(filePath);
                Uri uri = FileProvider.getUriForFile(GBWhats_WhatsSaveActivity.this, getApplicationContext().getPackageName() + ".provider", sharedFile);
                intent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(Intent.createChooser(intent, "Send to..."));
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public final void onPrepared(MediaPlayer mediaPlayer) {
                // Runs after every setVideoPath, so both the first load and the reload on
                // completion come back to savedPosition in the state that playing records.
                GBWhats_WhatsSaveActivity.this.videoView.seekTo(GBWhats_WhatsSaveActivity.this.savedPosition);
                if (GBWhats_WhatsSaveActivity.this.playing) {
                    GBWhats_WhatsSaveActivity.this.videoView.start();
                    GBWhats_WhatsSaveActivity.this.playButton.setVisibility(View.GONE);
                    return;
                }
                GBWhats_WhatsSaveActivity.this.videoView.pause();
                GBWhats_WhatsSaveActivity.this.playButton.setVisibility(View.VISIBLE);
            }
        });
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                // Any playback error shows a short message and closes the screen.
                Toast.makeText(GBWhats_WhatsSaveActivity.this, "Can't Play This Video", Toast.LENGTH_SHORT).show();
                onBackPressed();
                // Handled here, so VideoView neither shows its own error dialog nor calls the
                // completion listener, which would load the path again.
                return true;
            }
        });
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public final void onCompletion(MediaPlayer mediaPlayer) {
                GBWhats_WhatsSaveActivity.this.playing = false;
                GBWhats_WhatsSaveActivity.this.savedPosition = 0;
                // Reloading the same path triggers a fresh prepare. Because playing is now false,
                // onPrepared seeks to 0 and pauses, leaving the first frame and the play button on
                // screen.
                GBWhats_WhatsSaveActivity.this.videoView.stopPlayback();
                GBWhats_WhatsSaveActivity.this.videoView.setVideoPath(GBWhats_WhatsSaveActivity.this.getIntent().getStringExtra("status"));
                GBWhats_WhatsSaveActivity.this.playButton.setVisibility(View.VISIBLE);
            }
        });
        // A single tap on the video pauses it and shows the play button
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                GBWhats_WhatsSaveActivity.this.playing = false;
                // The position is recorded even when the video was already paused, so a later
                // prepare or resume returns to it.
                GBWhats_WhatsSaveActivity.this.savedPosition = GBWhats_WhatsSaveActivity.this.videoView.getCurrentPosition();
                if (!GBWhats_WhatsSaveActivity.this.videoView.isPlaying()) {
                    return true;
                }
                GBWhats_WhatsSaveActivity.this.videoView.pause();
                GBWhats_WhatsSaveActivity.this.playButton.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // Every touch on the video goes to the gesture detector, and the listener reports it as
        // consumed.
        videoView.setOnTouchListener(new VideoTouchListener(gestureDetector));
    }
    @SuppressLint("WrongConstant")
    public void onPlayClick(View view) {
        this.playing = true;
        this.savedPosition = this.videoView.getCurrentPosition();
        if (!this.videoView.isPlaying()) {
            this.videoView.start();
            this.playButton.setVisibility(View.GONE);
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Recording the position here lets onResume restore it after the activity returns to the
        // front.
        this.savedPosition = this.videoView.getCurrentPosition();
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onResume() {
        super.onResume();
        // This also runs on first show: with playing true and savedPosition 0, it seeks to 0 and
        // starts. After a tap at 12,000 ms, leaving and returning seeks to 12,000 and stays paused
        // with the play button shown. In the image branch, the hidden videoView receives these
        // calls as well.
        if (this.playing) {
            this.videoView.seekTo(this.savedPosition);
            this.videoView.start();
            this.playButton.setVisibility(View.GONE);
            return;
        }
        this.videoView.seekTo(this.savedPosition);
        this.videoView.pause();
        this.playButton.setVisibility(View.VISIBLE);
    }
}
