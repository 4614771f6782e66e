/*
 * Lists image files from the top level of a document tree whose URI string is kept in shared
 * preferences and shows them two per row through ImageStatusAdapter. onCreate wires the header,
 * the back button and tabs that swap this screen for the video or saved screens, then calls
 * loadStatuses once. loadStatuses filters the folder's entries by the text of their URIs, turns
 * each match into a StatusItem holding a File and the URI string, and switches between the grid
 * and the no-data text.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.DocumentsContract;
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

import androidx.documentfile.provider.DocumentFile;

import adapters.ImageStatusAdapter;

import model.StatusItem;

import status.saver.UriPathResolver;

public class GBWhats_GetImageStatusActivity extends androidx.appcompat.app.AppCompatActivity {
    public GBWhats_GetImageStatusActivity activity;
    /**
     * Entries from the last listing, or null when the root could not be listed.
     */
    public DocumentFile[] mediaFiles;

    public TextView noDataText;

    public ImageView savedTab;

    public ImageView videosTab;
    /**
     * Replaced on every load; the adapter is handed this list object.
     */
    public ArrayList<StatusItem> statusItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public ImageStatusAdapter adapter;
    public ImageView headerImage;

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_imageget);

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

        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerViewImage);
        this.noDataText = (TextView) findViewById(R.id.nodatafound);
        ImageView imagesTab = (ImageView) findViewById(R.id.images);
        this.videosTab = (ImageView) findViewById(R.id.videos);
        savedTab = findViewById(R.id.saved);



        ((TextView) findViewById(R.id.toolbartitle)).setText("Story Saver");

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        this.videosTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_GetImageStatusActivity.this.startActivity(new Intent(GBWhats_GetImageStatusActivity.this, GBWhats_GetVideoStatusActivity.class));
                // overridePendingTransition(0, 0) drops the switch animation, and finish removes
                // this screen so tabs swap rather than pile up on the back stack.
                GBWhats_GetImageStatusActivity.this.overridePendingTransition(0, 0);
                GBWhats_GetImageStatusActivity.this.finish();
            }
        });

        savedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_GetImageStatusActivity.this.startActivity(new Intent(GBWhats_GetImageStatusActivity.this, GBWhats_GetSavedStatusActivity.class));
                GBWhats_GetImageStatusActivity.this.overridePendingTransition(0, 0);
                GBWhats_GetImageStatusActivity.this.finish();
                // Only this tab requests an interstitial, after finishing this screen.
                InterstitialHelper.showInterstitial(activity);
            }
        });
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        final SharedPreferences sharedPrefs = getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPrefs.edit();

        try {
            // An empty stored value makes loadStatuses return at once; any exception, such as a
            // value that is not a tree URI, is printed and the screen keeps its first layout.
            loadStatuses(sharedPrefs.getString("WhatsApp_Uri", ""));

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void loadStatuses(String path) {
        if (!path.isEmpty()) {
            this.statusItems.clear();
            this.statusItems = new ArrayList<>();

            Uri treeUri = Uri.parse(path);
            // Turns the tree URI into the document URI of the tree's root; getTreeDocumentId
            // throws IllegalArgumentException for a URI that is not a tree.
            Uri rootUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
            DocumentFile root = DocumentFile.fromTreeUri(this, rootUri);
            DocumentFile[] entries = null;
            // The root must exist, be a directory, and be both readable and writable; otherwise
            // entries stays null and the no-data text shows.
            if (root.exists() && root.isDirectory() && root.canRead() && root.canWrite()) {
                // Lists direct children only, so files in subfolders never appear.
                entries = root.listFiles();
            }

            this.mediaFiles = entries;
            if (entries == null || entries.length == 0) {
                this.recyclerView.setVisibility(View.GONE);
                this.noDataText.setVisibility(View.VISIBLE);
                return;
            }


            int i = 0;
            while (i < this.mediaFiles.length) {
                // Matching looks for a substring anywhere in the URI text and is case-sensitive: ".nomedia"
                // anywhere skips the entry, and "photo.JPG" is not listed.
                if (!this.mediaFiles[i].getUri().toString().contains(".nomedia")) {
                    if (this.mediaFiles[i].getUri().toString().contains(".jpg") ||
                            this.mediaFiles[i].getUri().toString().contains(".png") ||
                            this.mediaFiles[i].getUri().toString().contains(".gif") ||
                            this.mediaFiles[i].getUri().toString().contains(".jpeg")) {
                        // The document URI is resolved to a file path by UriPathResolver, and the
                        // item keeps that File alongside the URI string.
                        String str = new UriPathResolver(this).getFilePath(Uri.parse(this.mediaFiles[i].getUri().toString()));
                        File file = new File(str);
                        this.statusItems.add(new StatusItem(file, this.mediaFiles[i].getUri().toString()));
                    }
                }
                i++;
            }
            if (!this.statusItems.isEmpty()) {
                this.adapter = new ImageStatusAdapter(this.statusItems);
                this.recyclerView.setAdapter(this.adapter);
                this.adapter.notifyDataSetChanged();
            }
            if (this.statusItems.size() == 0) {
                this.recyclerView.setVisibility(View.GONE);
                this.noDataText.setVisibility(View.VISIBLE);
                return;
            }
            this.recyclerView.setVisibility(View.VISIBLE);
            this.noDataText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

    }




    @Override
    public final void onBackPressed() {
        // Back leaves first, then the interstitial is requested.
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }
}
