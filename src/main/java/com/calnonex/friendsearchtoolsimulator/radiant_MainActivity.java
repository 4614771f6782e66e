/*
 * Main screen. onCreate loads a native ad, wires the drawer button and header image, and runs init
 * to set up four tiles and an optional permission request. It then inflates the navigation drawer
 * header and attaches share, rate, privacy and more-apps listeners plus a second native ad. Each
 * tile starts its target activity and then requests an interstitial. Back is overridden to show an
 * exit bottom sheet with its own native ad, so leaving goes through the sheet's exit listener
 * instead of the default finish.
 */
package com.calnonex.friendsearchtoolsimulator;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.calnonex.friendsearchtoolsimulator.latestversion.Common.GBWhats_MainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_GBWebMainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Web.GBWhats_WACloneActivity;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;
import listeners.ExitClickListener;
import listeners.MoreAppsClickListener;
import listeners.PrivacyClickListener;
import listeners.RateAppClickListener;
import listeners.ShareAppClickListener;

public class radiant_MainActivity extends AppCompatActivity {

    public radiant_MainActivity activity;
    public ImageView createButton;
    public ImageView headerImage;
    public ImageView backButton;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    /**
     * Looks views up by id, so it must run after setContentView; onCreate calls it after the
     * header setup.
     */
    public final void init() {
        createButton = findViewById(R.id.create);
        ImageView imgFriendsList = findViewById(R.id.rl_free);
        ImageView imgAddFriend = findViewById(R.id.rl_web_whatapp);
        ImageView imgSearchFriend = findViewById(R.id.rl_web_search);

        // Permissions are requested only when none of them is granted yet
        boolean noneGranted = true;
        int cameraPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            noneGranted = false;
        }
        int storagePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermission == PackageManager.PERMISSION_GRANTED) {
            noneGranted = false;
        }

        int callPhonePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        if (callPhonePermission == PackageManager.PERMISSION_GRANTED) {
            noneGranted = false;
        }

        int recordAudioPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        if (recordAudioPermission == PackageManager.PERMISSION_GRANTED) {
            noneGranted = false;
        }

        // Any single granted permission clears the flag: with camera granted and the other three
        // denied, noneGranted ends false and nothing is requested.
        if (noneGranted) {
            // All four permissions are asked for in one request, with request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO}, 1);
        }
        createButton.setOnClickListener(view -> {
            // The interstitial is requested only after the target activity has been started; the
            // other three tiles follow the same order.
            startActivity(new Intent(radiant_MainActivity.this, radiant_CreateActivity.class));
            InterstitialHelper.showInterstitial(activity);
        });
        findViewById(R.id.rl_free).setOnClickListener(view -> {
            startActivity(new Intent(radiant_MainActivity.this, GBWhats_MainActivity.class));
            InterstitialHelper.showInterstitial(activity);
        });
        findViewById(R.id.rl_web_whatapp).setOnClickListener(view -> {
            startActivity(new Intent(radiant_MainActivity.this, GBWhats_WACloneActivity.class));
            InterstitialHelper.showInterstitial(activity);
        });
        findViewById(R.id.rl_web_search).setOnClickListener(view -> {
            startActivity(new Intent(radiant_MainActivity.this, GBWhats_GBWebMainActivity.class));
            InterstitialHelper.showInterstitial(activity);
        });
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes this activity directly; each
        // press builds a new dialog and view and shows the exit sheet.
        BottomSheetDialog exitBottomSheetDialog = new BottomSheetDialog(radiant_MainActivity.this);
        View exitView = LayoutInflater.from(radiant_MainActivity.this).inflate(R.layout.exit_dialog, null);
        exitBottomSheetDialog.setContentView(exitView);
        exitBottomSheetDialog.show();

        // The ad container is looked up in the inflated sheet view, not in the activity layout, so
        // the ad loads inside the dialog.
        ViewGroup adContainerView = exitView.findViewById(R.id.banner_container);
        NativeAdHelper.checkNetworkAndLoad(adContainerView, activity, 1);

        TextView textViewExit = exitView.findViewById(R.id.tv_exit);
        // Leaving the app is handed to ExitClickListener, which is given this activity.
        textViewExit.setOnClickListener(new ExitClickListener(radiant_MainActivity.this));
    }

    /**
     * finishAffinity closes this activity together with the activities below it in the task that
     * share its affinity; the View parameter matches the signature of a layout onClick handler.
     */
    public void finishAffinityOnClick(View view) {
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before any ad helper or click handler uses it, since they receive this field rather
        // than this.
        activity = this;

        ViewGroup adContainerView = findViewById(R.id.banner_container);
        NativeAdHelper.checkNetworkAndLoad(adContainerView, activity, 1);

        backButton = findViewById(R.id.back);
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.naviview);
        backButton.setOnClickListener(view -> {
            // Throws IllegalArgumentException when no drawer has the start gravity.
            drawerLayout.openDrawer(GravityCompat.START);
        });

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(view -> {
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            intent.setData(Uri.parse("https://games.example/"));
            startActivity(intent);
        });

        // Runs after setContentView, so the tile views it looks up already exist.
        init();

        // inflateHeaderView adds the header to the NavigationView at run time, so its buttons and
        // ad container are looked up in the returned view, not in the activity layout.
        View navigationDrawerHeader = navigationView.inflateHeaderView(R.layout.nav_header_layout);
        navigationDrawerHeader.requestFitSystemWindows();
        LinearLayout shareApp = navigationDrawerHeader.findViewById(R.id.shareapp);
        LinearLayout rate = navigationDrawerHeader.findViewById(R.id.rate);
        LinearLayout privacy = navigationDrawerHeader.findViewById(R.id.privacyapp);
        LinearLayout moreApp = navigationDrawerHeader.findViewById(R.id.moreapp);

        ViewGroup adContainerViewNav = navigationDrawerHeader.findViewById(R.id.banner_container);
        NativeAdHelper.checkNetworkAndLoad(adContainerViewNav, activity, 2);

        // Each drawer listener is built with this activity as its context.
        shareApp.setOnClickListener(new ShareAppClickListener(radiant_MainActivity.this));
        rate.setOnClickListener(new RateAppClickListener(radiant_MainActivity.this));
        privacy.setOnClickListener(new PrivacyClickListener(radiant_MainActivity.this));
        moreApp.setOnClickListener(new MoreAppsClickListener(radiant_MainActivity.this));
    }
}
