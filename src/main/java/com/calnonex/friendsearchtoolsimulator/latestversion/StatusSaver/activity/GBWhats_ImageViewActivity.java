/*
 * Shows one status image from the URI string in the "image" extra and lets the user save or share
 * it. Glide loads the image into the view. Download passes the same string to
 * StatusSaver.saveStatus, and share sends it as an image stream with a text naming the app and its
 * store listing. Back, from the system or from the toolbar arrow, requests an interstitial.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import status.saver.StatusSaver;

public class GBWhats_ImageViewActivity extends AppCompatActivity {
    public ImageView headerImage,downloadButton,photoView,shareButton;

    public GBWhats_ImageViewActivity activity;
    /**
     * Index from the "pos" extra, 0 when absent; it is only stored here.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_view_img);
        activity = this;
        BannerHelper.showBanner(findViewById(R.id.banner_container), this);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);

        headerImage.setOnClickListener(view -> {
            Intent launchBrowser = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            launchBrowser.setData(Uri.parse("https://games.example/"));
            startActivity(launchBrowser);
        });

        this.photoView = (ImageView) findViewById(R.id.imageview);
        this.downloadButton = (ImageView) findViewById(R.id.download);
        this.shareButton = (ImageView) findViewById(R.id.imgShare);
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_ImageViewActivity.this.onBackPressed();
            }
        });

        final ProgressDialog progressDialog = new ProgressDialog(this);

        // The extra must be present: Uri.parse throws on null, so a missing extra makes the start
        // fail.
        final String imageUrl = getIntent().getStringExtra("image");
        this.position = getIntent().getIntExtra("pos", 0);


        // Glide loads asynchronously, so the view stays empty until the image arrives.
        Glide.with(this).load(Uri.parse(imageUrl)).into(this.photoView);

        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is delegated with the URI string unchanged, since imageUrl is a non-null
                // String here.
                StatusSaver.saveStatus(activity, String.valueOf(imageUrl));
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // The text carries the app name and a store link built from this package's name.
                intent.putExtra("android.intent.extra.TEXT", GBWhats_ImageViewActivity.this.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + GBWhats_ImageViewActivity.this.getPackageName() + "");
                // The stream is the same URI that is shown on screen.
                intent.putExtra("android.intent.extra.STREAM", Uri.parse(String.valueOf(imageUrl)));
                GBWhats_ImageViewActivity.this.startActivity(Intent.createChooser(intent, "Share Image Using"));
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Requested after the default back handling, for both back routes.
        InterstitialHelper.showInterstitial(activity);
    }


}
