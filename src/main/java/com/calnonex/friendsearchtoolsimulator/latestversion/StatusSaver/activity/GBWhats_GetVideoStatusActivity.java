/*
 * Lists the video statuses from the document tree whose URI string is saved in the "USER PREFS"
 * preferences and shows them in a two-column grid. onCreate wires the views, tab buttons and
 * header, sets the grid layout, then calls loadVideos once with the saved tree URI; nothing
 * reloads the list later. loadVideos filters the tree root's direct children by their URI text,
 * pairs each kept document with a File from its resolved path, and hands the list to a new
 * adapter, or shows the no-data text when nothing matches. Leaving by back requests an
 * interstitial.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import adapter.VideoStatusAdapter;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;

import model.VideoItem;

import status.saver.UriPathResolver;

public class GBWhats_GetVideoStatusActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public VideoStatusAdapter adapter;
    public TextView noDataText;
    public ImageView imagesTab, savedTab;
    /**
     * Direct children of the tree root from the latest load; stays null when the root is missing,
     * is not a directory, or is not both readable and writable.
     */
    public DocumentFile[] videoFiles;
    /**
     * Raw list holding VideoItem objects; it is replaced on every load and handed to the adapter
     * as is.
     */
    public ArrayList videoList = new ArrayList();
    public ImageView headerImage;
    /**
     * Self reference set in onCreate for the lambdas and ad calls; it is null before onCreate
     * runs.
     */
    public GBWhats_GetVideoStatusActivity activity;

    // Lists the .mp4 statuses of the granted document tree and shows them in the grid
    public final void loadVideos(String treeUri) {
        // An empty string is the preference default, meaning no tree has been granted yet; the
        // views are then left as the layout set them.
        if (treeUri.isEmpty()) {
            return;
        }
        this.videoList.clear();
        this.videoList = new ArrayList();
        // Turns the tree URI into the document URI of the tree's own root, so the listing starts
        // at the granted folder.
        Uri rootUri = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(treeUri), DocumentsContract.getTreeDocumentId(Uri.parse(treeUri)));
        DocumentFile root = DocumentFile.fromTreeUri(this, rootUri);
        this.videoFiles = null;
        // Read and write access are both required; without either, the listing is skipped and the
        // no-data text is shown below.
        if (root.exists() && root.isDirectory() && root.canRead() && root.canWrite()) {
            this.videoFiles = root.listFiles();
        }
        if (this.videoFiles == null || this.videoFiles.length == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            return;
        }
        for (int i = 0; i < this.videoFiles.length; i++) {

            // Both tests are case-sensitive substring checks on the whole URI string: a child
            // whose URI ends in "clip.mp4" is kept, one ending in "clip.MP4" is not, and any URI
            // containing ".nomedia" is dropped even if it also contains ".mp4".
            if (!this.videoFiles[i].getUri().toString().contains(".nomedia")) {
                if (this.videoFiles[i].getUri().toString().contains(".mp4")) {
                    // Each VideoItem pairs a File built from the resolved path with the original
                    // document URI string.
                    String path = new UriPathResolver(this).getFilePath(Uri.parse(this.videoFiles[i].getUri().toString()));
                    File file = new File(path);
                    this.videoList.add(new VideoItem(file, this.videoFiles[i].getUri().toString()));
                }
            }
        }
        // A folder that has files but no matching videos ends the same way as an empty one.
        if (this.videoList.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        this.noDataText.setVisibility(View.GONE);
        // A new adapter is built on every load instead of the old one being updated.
        this.adapter = new VideoStatusAdapter(this.videoList);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_videoget);
        activity = this;
        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), this, 2);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);

        headerImage.setOnClickListener(view -> {
            Intent launchBrowser = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            launchBrowser.setData(Uri.parse("https://games.example/"));
            startActivity(launchBrowser);
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewVideo);
        noDataText = (TextView) findViewById(R.id.nodatafound);
        imagesTab = (ImageView) findViewById(R.id.images);
        ImageView videosTab = (ImageView) findViewById(R.id.videos);
        savedTab = (ImageView) findViewById(R.id.saved);

        TextView mtoolbartitle =  (TextView) findViewById(R.id.toolbartitle);
        mtoolbartitle.setText("Story Saver");

        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());

        // Tab switches start the other screen without animation and finish this one, so the tabs
        // replace each other instead of stacking.
        imagesTab.setOnClickListener(view -> {
            startActivity(new Intent(GBWhats_GetVideoStatusActivity.this, GBWhats_GetImageStatusActivity.class));
            overridePendingTransition(0, 0);
            finish();
        });
        savedTab.setOnClickListener(v -> {

            startActivity(new Intent(GBWhats_GetVideoStatusActivity.this, GBWhats_GetSavedStatusActivity.class));
            overridePendingTransition(0, 0);
            finish();
            // Only the saved tab requests an interstitial, and it does so after finish() has been
            // called.
            InterstitialHelper.showInterstitial(this.activity);
        });

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(view -> onBackPressed());

        // An empty VM policy lets file URIs be handed to other apps
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Set before loadVideos, which attaches the adapter.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Any Throwable from reading the preference or loading the list is printed, and the
        // activity stays open.
        try {
            SharedPreferences preferences = getSharedPreferences("USER PREFS", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            loadVideos(preferences.getString("WhatsApp_Uri", ""));
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    /**
     * Both the system back and the toolbar arrow land here, so each requests an interstitial after
     * the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public void onResume() {

        super.onResume();
    }
}
