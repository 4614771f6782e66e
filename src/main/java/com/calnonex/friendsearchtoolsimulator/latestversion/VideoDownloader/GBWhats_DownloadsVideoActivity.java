/*
 * Video counterpart of the image downloads screen: it lists the video download folder in a
 * two-column grid, or shows an empty-state text when the folder is empty. Each onResume calls
 * init, which re-reads the folder into files and attaches a new adapter. The adapter's click
 * positions index into that same list to pick the file for a popup menu handled by
 * VideoMenuListener. The left-hand button swaps to the image downloads screen, and back presses go
 * through onBackPressed, which shows an interstitial.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import adapter.DownloadsAdapter;
import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;
import app.videodownloader.VideoMenuListener;
import util.DownloadPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class GBWhats_DownloadsVideoActivity extends AppCompatActivity {


    /**
     * Filled by the latest init; both the adapter and the item click listener use this list, so a
     * click position refers to an entry here.
     */
    public ArrayList<File> files;
    /**
     * Assigned to this in onCreate and handed to Glide and the ad helpers.
     */
    public GBWhats_DownloadsVideoActivity activity;
    public ImageView headerImage;
    /**
     * Button that replaces this screen with the image downloads screen.
     */
    public ImageView tvLeftView;


    public RecyclerView recyclerView;


    @SuppressLint("WrongConstant")
    public final void init() {
        recyclerView = findViewById(R.id.downloadsCompletedList);
        File mediaStorageDir = new File(DownloadPaths.videoDir);

        // With no folder, or one that cannot be listed, no visibility changes are made and the
        // layout defaults remain.
        File[] listed = mediaStorageDir.listFiles();
        if (listed != null) {
            // Entries keep the unsorted order from listFiles, including anything else in the
            // folder.
            files = new ArrayList<>(Arrays.asList(listed));

            if (!files.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                findViewById(R.id.text_view).setVisibility(View.GONE);
                // Replaced on every resume, so the grid matches the folder as it is when the
                // screen returns.
                recyclerView.setAdapter(
                        new DownloadsAdapter(files, this, "video", new DownloadsAdapter.ItemClickListener() {
                            @Override
                            public final void onItemClick(View view, int position) {
                                File file = files.get(position);
                                PopupMenu popup = new PopupMenu(getApplicationContext(), view);
                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.download_menu, popup.getMenu());
                                // The menu layout is shared with the image screen; the
                                // video-specific handling of the chosen entry is left to
                                // VideoMenuListener, which receives the clicked file.
                                popup.setOnMenuItemClickListener(new VideoMenuListener(GBWhats_DownloadsVideoActivity.this, file));
                                popup.show();
                            }
                        })
                );
                // Two items per row.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                recyclerView.setHasFixedSize(true);

            } else {
                recyclerView.setVisibility(View.GONE);
                findViewById(R.id.text_view).setVisibility(View.VISIBLE);


            }

        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Shown after the superclass has handled the back press, through the self-reference set in
        // onCreate.
        InterstitialHelper.showInterstitial(activity);

    }


    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.gbwhats_activity_downloads);

        this.activity = this;

        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), activity, 2);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // Opens the app in the browser category on the fixed page given as data.
                Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);

            }
        });
        ((TextView) findViewById(R.id.toolbartitle)).setText("Downloads");



        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Sends the toolbar arrow through onBackPressed so it behaves like the system back
                // key, interstitial included.
                onBackPressed();
            }
        });

        tvLeftView = findViewById(R.id.tvLeft);
        tvLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(GBWhats_DownloadsVideoActivity.this, GBWhats_DownloadsImageActivity.class));
                overridePendingTransition(0, 0);
                // No transition plus finish() means switching between the two downloads screens
                // never adds a back-stack entry.
                finish();
            }
        });

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the folder on every return to the foreground.
        init();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            // Home triggers onBackPressed, but the superclass still sees the item and supplies the
            // return value.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
