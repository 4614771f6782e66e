/*
 * Permission gate shown before the main screen. Tapping the take button requests camera, storage,
 * phone and audio permissions until at least one of them is granted. After that, the same tap
 * opens radiant_MainActivity, closes this screen and shows an interstitial ad. The back key is
 * held back with a toast until hasPermissions is true, and the header image opens a web page in
 * the default browser.
 */
package com.calnonex.friendsearchtoolsimulator;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import app.ads2.InterstitialHelper;

public class Parmison_act extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous click listeners can pass it where an activity is
     * needed.
     */
    public Parmison_act activity;
    public ImageView headerImage;

    @Override
    public final void onBackPressed() {
        // Back leaves the screen only once hasPermissions passes; otherwise the user stays here
        // and sees a toast.
        if (hasPermissions()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Please Allow Permission First !!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parmison);
        activity = this;
        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The selector intent starts the device's main browser app, which then gets the
                // page URL as its data.
                Intent selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                selectorIntent.setData(Uri.parse("https://quiz.example/"));
                startActivity(selectorIntent);
            }
        });
        ImageView im1 = findViewById(R.id.im1);
        ImageView im2 = findViewById(R.id.im2);
        ImageView im3 = findViewById(R.id.im3);

        ImageView imageView = findViewById(R.id.takebutton);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four permissions are requested at once with request code 1. The next tap
                // checks again and moves on once any one of them is granted.
                if (!hasPermissions()) {
                    ActivityCompat.requestPermissions(Parmison_act.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO}, 1);
                } else {
                    startActivity(new Intent(Parmison_act.this, radiant_MainActivity.class));
                    // This screen is finished right after the main screen starts, so back from the
                    // main screen does not return here.
                    finish();
                    InterstitialHelper.showInterstitial(activity);
                }
            }
        });
    }

    /** Returns true when at least one of the requested permissions is granted. */
    public final boolean hasPermissions() {
        // The checks are joined with ||, so they stop at the first granted permission; with only
        // audio granted, all four are checked and the result is true.
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
