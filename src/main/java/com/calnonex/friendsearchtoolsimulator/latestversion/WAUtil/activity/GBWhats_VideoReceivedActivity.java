/*
 * Shows the .mp4 files from a received-video folder on external storage in a two-column grid, with
 * an empty-state message and a file count. onCreate binds the views and sets the grid layout, and
 * wires the back button, the header image and a button that swaps this screen for the sent-video
 * list. Each onResume runs init, which picks whichever folder exists, rebuilds the path list and
 * either binds a new adapter or shows the empty message. The chosen folder is kept in a field, so
 * it persists across resumes.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import util.PathUtil;

import com.calnonex.friendsearchtoolsimulator.R;

import adapter.MediaAdapter;

import java.io.File;
import java.util.ArrayList;

public class GBWhats_VideoReceivedActivity extends AppCompatActivity {
    /**
     * Preferred folder, built under the external storage root with the shared path helper.
     */
    public static final File VIDEO_DIR = new File(PathUtil.buildPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "WhatsApp/Media/WhatsApp Video"));
    /**
     * Fallback folder, used only when the preferred one is absent.
     */
    public static final File ANDROID_MEDIA_VIDEO_DIR = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video");
    public MediaAdapter adapter;
    public TextView fileCountText;
    public TextView noDataText;
    /**
     * Remembered between scans; null until either folder has existed at least once.
     */
    public File directory;
    public ImageView headerImage;
    public GBWhats_VideoReceivedActivity activity;
    public RecyclerView recyclerView;

    /**
     * Rescans the received-video folder on each resume.
     */
    @SuppressLint("WrongConstant")
    public final void init() {
        // Prefer the legacy location, fall back to the Android/media one; otherwise keep the previous directory.
        if (VIDEO_DIR.exists()) {
            this.directory = VIDEO_DIR;
        } else if (ANDROID_MEDIA_VIDEO_DIR.exists()) {
            this.directory = ANDROID_MEDIA_VIDEO_DIR;
        }
        // With no folder yet, or when listing fails and returns null, the loop is skipped and the
        // empty branch runs.
        File[] listFiles = this.directory != null ? this.directory.listFiles() : null;
        ArrayList<String> arrayList = new ArrayList<>();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                // Suffix test on the whole path is case-sensitive: "trip.mp4" passes, "trip.MP4"
                // and "trip.mkv" do not.
                if (listFiles[i].getPath().endsWith(".mp4")) {
                    arrayList.add(listFiles[i].getPath());
                    listFiles[i].length();
                }
            }
        }
        // Empty case returns early, so the adapter from an earlier scan stays attached but hidden
        // behind the message.
        if (arrayList.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            this.fileCountText.setText("0 Files");
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        this.noDataText.setVisibility(View.GONE);
        // Example: three matching files give "3 Files"; the count always equals the number of
        // paths handed to the adapter.
        this.fileCountText.setText(arrayList.size() + " Files");
        // A fresh adapter receives the paths plus two fixed tag strings on every scan.
        this.adapter = new MediaAdapter(this, arrayList, "2", "Videos");
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_video_received);
        this.activity = this;
        ((TextView) findViewById(R.id.toolbartitle)).setText("Videos");
        // This layout's grid uses the recyclerView_Image id rather than a video-specific one.
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_Image);
        this.fileCountText = (TextView) findViewById(R.id.file);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Empty-state text comes from the txtDisplay view in this layout.
        this.noDataText = (TextView) findViewById(R.id.txtDisplay);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(View view) {
                GBWhats_VideoReceivedActivity.this.onBackPressed();
            }
        });
        this.headerImage = (ImageView) findViewById(R.id.rl_anim_header);
        // The header image is filled by Glide from a bundled drawable.
        Glide.with(this.activity).load(R.drawable.quiz).into(this.headerImage);
        this.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Builds a selector intent so the system picks an app in the browser category for
                // the address below.
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://quiz.example/"));
                GBWhats_VideoReceivedActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.utility_profile_sent).setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(View view) {
                // Replaces this screen with the sent-video list, suppressing the transition and
                // finishing itself so only one of the pair stays on the back stack.
                GBWhats_VideoReceivedActivity.this.startActivity(new Intent(GBWhats_VideoReceivedActivity.this, GBWhats_VideoSentActivity.class));
                GBWhats_VideoReceivedActivity.this.overridePendingTransition(0, 0);
                GBWhats_VideoReceivedActivity.this.finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The folder is scanned anew on each resume, not only on first creation.
        init();
    }
}
