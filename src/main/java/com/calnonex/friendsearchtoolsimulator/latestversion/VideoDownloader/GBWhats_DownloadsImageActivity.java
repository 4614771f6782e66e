/*
 * Shows the files in the image download folder as a two-column grid, or an empty-state text when
 * the folder has no entries. init runs on every onResume: it re-lists the folder, keeps the result
 * in files, and builds a new adapter over it. The item click listener reads files by adapter
 * position to open a popup menu for that file. The header, back and right-hand buttons are wired
 * once in onCreate, and the right-hand button swaps to the video downloads screen.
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
import app.videodownloader.ImageMenuListener;
import util.DownloadPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class GBWhats_DownloadsImageActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * The latest init fills this list from the folder listing and passes it to the adapter; the
     * click listener reads it at click time.
     */
    public ArrayList<File> files;

    /**
     * Self-reference set in onCreate and passed to Glide and the ad helpers.
     */
    public GBWhats_DownloadsImageActivity activity;
    public ImageView headerImage;


    @SuppressLint("WrongConstant")
    public final void init() {
        recyclerView = findViewById(R.id.downloadsCompletedList);
        File mediaStorageDir = new File(DownloadPaths.imageDir);

        // If the folder does not exist or cannot be listed, neither visibility is touched and the
        // layout's own defaults stay on screen.
        File[] listed = mediaStorageDir.listFiles();
        if (listed != null) {
            // The list keeps listFiles order, which the platform does not sort, so grid order is
            // not alphabetical.
            files = new ArrayList<>(Arrays.asList(listed));
            if (!files.isEmpty()) {
                findViewById(R.id.text_view).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh adapter is built on each resume, so files added or removed while the
                // screen was hidden show up on return.
                recyclerView.setAdapter(new DownloadsAdapter(files, this, "image", new DownloadsAdapter.ItemClickListener() {
                    @Override
                    public final void onItemClick(View view, int position) {
                        File file = files.get(position);
                        PopupMenu popup = new PopupMenu(getApplicationContext(), view);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.download_menu, popup.getMenu());
                        // Every item gets the same download_menu; ImageMenuListener, given this
                        // activity and the clicked file, decides what a chosen entry does.
                        popup.setOnMenuItemClickListener(new ImageMenuListener(GBWhats_DownloadsImageActivity.this, file));
                        popup.show();

                    }
                }));
                // Two columns per row; setHasFixedSize tells the list that its own size does not
                // depend on its item count.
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
        // The interstitial is requested after the back press has been passed on, using the
        // activity field set in onCreate.
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gbwhats_activity_downloads_image);
        this.activity = this;

        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), activity, 2);


        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // The selector intent targets the app in the browser category, and the fixed page
                // set as its data is what that app opens.
                Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);

            }
        });


        ((TextView) findViewById(R.id.toolbartitle)).setText("Downloads");


        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Goes through onBackPressed so the toolbar back arrow also triggers the
                // interstitial.
                onBackPressed();
            }
        });

        ImageView ivRight = findViewById(R.id.tvRight);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(GBWhats_DownloadsImageActivity.this, GBWhats_DownloadsVideoActivity.class));
                overridePendingTransition(0, 0);
                // Starting the video screen with no transition and finishing this one makes the
                // two downloads screens replace each other rather than pile up in the back stack.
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
        // Listing here instead of in onCreate refreshes the grid each time the screen comes back
        // to the front.
        init();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            // Home is routed through onBackPressed, and the item is still passed to the
            // superclass, whose result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
