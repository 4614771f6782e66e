/*
 * Lists the .mp4 files in a status folder on external storage as a two-column grid, or shows a "no
 * data" message when there are none. onCreate binds the views, sets up the grid and wires the
 * back, header and image-switch buttons. onResume calls init each time the screen returns to the
 * front, so files added or removed meanwhile are picked up. init chooses the folder, filters its
 * entries, then toggles between grid and empty message while updating the count label.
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

public class GBWhats_VideoActivity extends AppCompatActivity {
    /**
     * First folder checked, built under the external storage root through the shared path helper.
     */
    public static final File STATUS_DIR = new File(PathUtil.buildPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "WhatsApp/Media/.Statuses"));
    /**
     * Second folder, tried only when the first does not exist.
     */
    public static final File ANDROID_MEDIA_STATUS_DIR = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    public MediaAdapter adapter;
    public TextView fileCountText;
    public RecyclerView recyclerView;
    public TextView noDataText;
    /**
     * Folder last chosen by init; it stays null until one of the two folders has existed, and a
     * null folder yields the empty state.
     */
    public File directory;
    public ImageView headerImage;
    public GBWhats_VideoActivity activity;

    /**
     * Rescans the status folder and binds the result.
     */
    @SuppressLint("WrongConstant")
    public final void init() {
        // Prefer the legacy location, fall back to the Android/media one; otherwise keep the previous directory.
        if (STATUS_DIR.exists()) {
            this.directory = STATUS_DIR;
        } else if (ANDROID_MEDIA_STATUS_DIR.exists()) {
            this.directory = ANDROID_MEDIA_STATUS_DIR;
        }
        // listFiles returns null for a missing or unreadable folder, so a null folder and a failed
        // listing both end in the empty branch below.
        File[] listFiles = this.directory != null ? this.directory.listFiles() : null;
        ArrayList arrayList = new ArrayList();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                // The match is on the exact, case-sensitive end of the full path, so "clip.mp4" is
                // kept while "clip.MP4" or "note.jpg" is skipped.
                if (listFiles[i].getPath().endsWith(".mp4")) {
                    arrayList.add(listFiles[i].getPath());
                    listFiles[i].length();
                }
            }
        }
        // Example: a folder holding a.mp4, b.jpg and c.mp4 gives two paths, so the grid shows and
        // the label reads "2 Files".
        if (arrayList.size() != 0) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.noDataText.setVisibility(View.GONE);
            this.fileCountText.setText(arrayList.size() + " Files");
            // Each scan builds a new adapter from the path list and two fixed tag strings instead
            // of refreshing the previous one.
            this.adapter = new MediaAdapter(this, arrayList, "3", "Status");
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            return;
        }
        // The empty branch hides the grid and shows the message, so the two never appear together.
        this.fileCountText.setText("0 Files");
        this.recyclerView.setVisibility(View.GONE);
        this.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_video);
        this.activity = this;
        ((TextView) findViewById(R.id.toolbartitle)).setText("Status");
        this.noDataText = (TextView) findViewById(R.id.no_data_found);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_video);
        this.fileCountText = (TextView) findViewById(R.id.file);
        // Two items per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(View view) {
                GBWhats_VideoActivity.this.onBackPressed();
            }
        });
        this.headerImage = (ImageView) findViewById(R.id.rl_anim_header);
        // Glide loads the drawable resource into the header image.
        Glide.with(this.activity).load(R.drawable.quiz).into(this.headerImage);
        this.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The selector intent asks the system for an app in the browser category, which
                // then opens the fixed address set below.
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://quiz.example/"));
                GBWhats_VideoActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.utility_saver_image).setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(View view) {
                // Opens the image list with no transition animation and finishes this screen, so
                // switching back and forth does not stack up screens.
                GBWhats_VideoActivity.this.startActivity(new Intent(GBWhats_VideoActivity.this, GBWhats_ImgActivity.class));
                GBWhats_VideoActivity.this.overridePendingTransition(0, 0);
                GBWhats_VideoActivity.this.finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onCreate has bound every view that init touches, and again on each return to
        // the front.
        init();
    }
}
