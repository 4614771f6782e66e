/*
 * Shows saved images and videos found under the status subfolder of the public Pictures folder,
 * two per row, through SavedStatusAdapter. The folder is walked again on each onResume, and the
 * result replaces the static StatusSaver.savedFiles list that the adapter is built from. Tabs
 * switch to the image or video status screens without animation and finish this one, and back
 * leaves with an interstitial request.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import status.saver.StatusSaver;

import adapters.SavedStatusAdapter;

public class GBWhats_GetSavedStatusActivity extends androidx.appcompat.app.AppCompatActivity {
    public TextView noDataText;
    public ImageView imagesTab;
    public ImageView videosTab;
    /**
     * Absolute path of Pictures/status/ in public external storage, set on each resume.
     */
    public String statusPath;
    public File statusDir;
    public GBWhats_GetSavedStatusActivity activity;
    public RecyclerView recyclerView;
    public SavedStatusAdapter adapter;
    public ImageView headerImage;


    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_savedget);
        activity = this;
        NativeAdHelper.checkNetworkAndLoad((ViewGroup) findViewById(R.id.banner_container), activity, 2);

        headerImage = findViewById(R.id.rl_anim_header);
        com.bumptech.glide.Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                @SuppressLint("WrongConstant") Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);

            }
        });
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerViewFiles);
        this.noDataText = (TextView) findViewById(R.id.nodatafound);
        this.imagesTab = (ImageView) findViewById(R.id.images);
        this.videosTab = (ImageView) findViewById(R.id.videos);
        ImageView savedTab = findViewById(R.id.saved);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Story Saver");

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        this.imagesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_GetSavedStatusActivity.this.startActivity(new Intent(GBWhats_GetSavedStatusActivity.this, GBWhats_GetImageStatusActivity.class));
                GBWhats_GetSavedStatusActivity.this.overridePendingTransition(0, 0);
                GBWhats_GetSavedStatusActivity.this.finish();
            }
        });
        this.videosTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_GetSavedStatusActivity.this.startActivity(new Intent(GBWhats_GetSavedStatusActivity.this, GBWhats_GetVideoStatusActivity.class));
                GBWhats_GetSavedStatusActivity.this.overridePendingTransition(0, 0);
                GBWhats_GetSavedStatusActivity.this.finish();
            }
        });

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // Walks the folder tree and collects .jpg, .png, .jpeg, .gif and .mp4 files, the types the image and video tabs save
    public final List<File> collectStatusFiles(File file) {
        // Breadth-first: the FIFO queue checks every entry of a folder before any entry of its
        // subfolders.
        ArrayList statusFiles = new ArrayList();
        try {
            // listFiles returns null for a missing or unreadable folder, so Arrays.asList throws,
            // the empty catch swallows it, and the files found so far are returned; a missing
            // status folder gives an empty list.
            LinkedList queue = new LinkedList(Arrays.asList(file.listFiles()));
            while (!queue.isEmpty()) {
                File entry = (File) queue.remove();
                if (entry.isDirectory()) {
                    queue.addAll(Arrays.asList(entry.listFiles()));
                } else if (entry.getName().endsWith(".jpg") || entry.getName().endsWith(".png") || entry.getName().endsWith(".jpeg") || entry.getName().endsWith(".gif") || entry.getName().endsWith(".mp4")) {
                    statusFiles.add(entry);
                }
            }
        } catch (Exception e) {
        }
        return statusFiles;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any exception skips the rest of this block, leaving the grid as the previous resume left
        // it.
        try {
            this.statusPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/status/";
            this.statusDir = new File(this.statusPath);
            // The old list is emptied in place before the static field points at the new one, so
            // anything still holding the old list sees it empty.
            StatusSaver.savedFiles.clear();
            // The cast holds because collectStatusFiles builds an ArrayList.
            StatusSaver.savedFiles = (ArrayList) collectStatusFiles(this.statusDir);
            // Resets the VM policy to one with no checks, as the image screen does.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            // A new two-column layout manager and adapter are attached on every resume, so the
            // grid always reflects the latest walk.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            this.adapter = new SavedStatusAdapter(StatusSaver.savedFiles);
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            if (StatusSaver.savedFiles.size() == 0) {
                this.recyclerView.setVisibility(View.GONE);
                this.noDataText.setVisibility(View.VISIBLE);
            } else {
                this.recyclerView.setVisibility(View.VISIBLE);
                this.noDataText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }


}
