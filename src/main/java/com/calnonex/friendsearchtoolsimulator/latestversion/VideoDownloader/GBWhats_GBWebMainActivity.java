/*
 * Entry screen for the downloader: it loads an ad and a header image, makes sure the download
 * folders exist, and shows a fixed set of sites in a one-column list. Folder creation has two
 * entry points: onCreate calls it when storage write permission is already held, and
 * onRequestPermissionsResult calls it after a grant for request code 950. Both use
 * createDownloadFolders, which leaves existing folders alone. Its buttons open the video downloads
 * screen, an in-app web page when a network is active, or the welcome walkthrough, and each of
 * these is followed by an interstitial.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import adapter.SiteAdapter;
import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;
import model.SiteItem;
import util.DownloadPaths;

import java.io.File;

public class GBWhats_GBWebMainActivity extends AppCompatActivity {


    /**
     * Self-reference set in onCreate for the ad helpers and Glide.
     */
    public GBWhats_GBWebMainActivity activity;
    public ImageView headerImage;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.gbwhats_activity_gb_web_main);

        this.activity = this;

        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), activity, 2);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);

            }
        });


        // In this method, the folders are only created when write permission is already held.
        // Otherwise only the request is made here, and onRequestPermissionsResult creates them once
        // it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The request code 950 has to match the one checked in onRequestPermissionsResult, or
            // a grant never leads to folder creation.
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    950);
        } else {

            createDownloadFolders();
        }
        ((TextView) findViewById(R.id.toolbartitle)).setText("Video Downloader");


        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public final void onClick(View v) {


                Intent intent = new Intent(GBWhats_GBWebMainActivity.this, GBWhats_DownloadsVideoActivity.class);
                // With CLEAR_TOP, if the video downloads screen is already in the task, the
                // activities above it are closed instead of another copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                GBWhats_GBWebMainActivity.this.startActivity(intent);
                InterstitialHelper.showInterstitial(activity);
            }
        });



        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public final void onClick(View v) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // A null active network counts as offline, so the web screen is only started when
                // a connection is reported as connected.
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                if (isConnected) {


                    Intent intent = new Intent(GBWhats_GBWebMainActivity.this, GBWhats_WebMainActivity.class);
                    // The page to load is handed over under the link extra key.
                    intent.putExtra("link", "https://www.google.com/");
                    GBWhats_GBWebMainActivity.this.startActivity(intent);
                    InterstitialHelper.showInterstitial(activity);
                } else {
                    // With no connection, nothing is started and no interstitial is shown; only
                    // the toast appears.
                    Toast.makeText(GBWhats_GBWebMainActivity.this, "No Internet", Toast.LENGTH_LONG).show();
                }
            }
        });



        findViewById(R.id.btn_howtouse).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public final void onClick(View v) {



                Intent intent = new Intent(GBWhats_GBWebMainActivity.this, GBWhats_WelcomeActivity.class);
                // Same flag pair as the download button, so the walkthrough is brought forward
                // rather than duplicated if it is already in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                GBWhats_GBWebMainActivity.this.startActivity(intent);
                InterstitialHelper.showInterstitial(activity);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter gets the array from getAppsList, whose order is the display order.
        SiteAdapter adapter = new SiteAdapter(this, getAppsList());
        recyclerView.setHasFixedSize(true);
        // A grid with span 1 lays the sites out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);


    }



    /**
     * Builds the folder tree with the root first, because File.mkdir creates only the last path
     * element and fails when its parent is missing.
     */
    public final void createDownloadFolders() {
        try {
            File rootDir = new File(DownloadPaths.rootDir);
            ensureDirectory(rootDir);

            File imagesDir = new File(DownloadPaths.imageDir);
            ensureDirectory(imagesDir);

            File statusesDir = new File(DownloadPaths.statusDir);
            ensureDirectory(statusesDir);

            File videosDir = new File(DownloadPaths.videoDir);
            ensureDirectory(videosDir);


        } catch (Exception e) {
        }


    }

    /**
     * Leaves existing folders untouched, so repeated calls from both entry points are harmless;
     * the boolean returned by mkdir is not checked.
     */
    public final void ensureDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdir();
        }
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The interstitial is requested after the superclass has handled the back press.
        InterstitialHelper.showInterstitial(activity);

    }



    @Override
    public final void onResume() {
        super.onResume();



    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted; only the first result is read
        // because just one permission was requested.
        if (requestCode == 950 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createDownloadFolders();
        }
    }

    /**
     * Builds a new array of 20 entries on each call, each holding a label, a start URL and an icon
     * drawable.
     */
    private SiteItem[] getAppsList() {
        return new SiteItem[]{
                new SiteItem("Facebook", "https://facebook.com/", R.drawable.facebook),
                new SiteItem("Instagram", "https://instagram.com/", R.drawable.instagram),
                new SiteItem("Twitter", "https://twitter.com/", R.drawable.twitter),
                new SiteItem("Linkedin", "https://www.linkedin.com/", R.drawable.linkedin),
                new SiteItem("IMDB", "https://www.imdb.com/", R.drawable.imdb),
                new SiteItem("Sharechat", "https://www.sharechat.com/", R.drawable.sharechat),
                new SiteItem("Tumblr", "https://www.tumblr.com/", R.drawable.tumblr),
                new SiteItem("Twitch", "https://www.twitch.tv/", R.drawable.twitch),
                new SiteItem("Bitchute", "https://www.bitchute.com/", R.drawable.bitchute),
                new SiteItem("Bittube", "https://bittube.tv/", R.drawable.bittube),
                new SiteItem("Fansubs", "https://fansubs.tv/", R.drawable.fansubs),
                new SiteItem("Ifunny", "https://ifunny.co/", R.drawable.ifunny),
                new SiteItem("Imgur", "https://imgur.com/", R.drawable.imgur),
                new SiteItem("Izlesene", "https://izlesene.com/", R.drawable.izlesene),
                new SiteItem("Pinterest", "https://pinterest.com/", R.drawable.pinterest),
                new SiteItem("Reddit", "https://reddit.com/", R.drawable.reddit),
                new SiteItem("Rumble", "https://rumble.com/", R.drawable.rumble),
                new SiteItem("Onetvru", "https://www.1tv.ru/", R.drawable.onetvru),
                new SiteItem("9gag", "https://9gag.com", R.drawable.ninegag),
                new SiteItem("Vlipsy", "https://vlipsy.com", R.drawable.vlipsy)};
    }
}
