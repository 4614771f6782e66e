/*
 * Shows one status file, given as a path in the "status" extra, and lets the user delete or share
 * it. onCreate turns the path into a File, displays it through a FileProvider content URI whose
 * authority is the package name plus ".provider", and wires the buttons. Delete opens a
 * confirmation dialog; a successful delete closes the screen through onBackPressed, which also
 * requests an interstitial. Share sends the same file through a chooser.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;

public class GBWhats_ImageSaveAcivity extends AppCompatActivity {
    /**
     * Path from the "status" extra; delete and share both read it again at click time.
     */
    public String statusPath;
    public ImageView imageView, deleteButton, shareButton;
    public File statusFile;
    public ImageView headerImage;
    public GBWhats_ImageSaveAcivity activity;

    /**
     * Runs for the toolbar back arrow, for system back and after a successful delete.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_image_save);
        activity = this;
        BannerHelper.showBanner(findViewById(R.id.banner_container), this);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);

        headerImage.setOnClickListener(view -> {
            Intent launchBrowser = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            launchBrowser.setData(Uri.parse("https://games.example/"));
            startActivity(launchBrowser);
        });

        this.imageView = (ImageView) findViewById(R.id.imageview);
        this.deleteButton = (ImageView) findViewById(R.id.delete);
        this.shareButton = (ImageView) findViewById(R.id.imgShare);
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_ImageSaveAcivity.this.onBackPressed();
            }
        });
        // The extra must be present: a null path makes the File constructor throw, and the
        // activity fails to start.
        this.statusPath = getIntent().getStringExtra("status");
        this.statusFile = new File(this.statusPath);
        this.statusFile.getAbsolutePath();
        this.imageView.setVisibility(View.VISIBLE);
        // For package a.b the authority is a.b.provider; getUriForFile throws if the file lies
        // outside the provider's configured paths.
        this.imageView.setImageURI(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", this.statusFile));
        this.deleteButton.setVisibility(View.VISIBLE);
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap, each with its own cancel and confirm
                // listeners.
                final Dialog dialog = new Dialog(GBWhats_ImageSaveAcivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Cancelable, so back or a tap outside closes it without deleting.
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);

                NativeAdHelper.checkNetworkAndLoad(dialog.findViewById(R.id.banner_container), activity, 3);

                // The transparent window lets only the dialog layout's own background show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new DismissClickListener(dialog));
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closed first, so the dialog is gone whether or not the delete succeeds.
                        dialog.cancel();
                        try {
                            // delete() reports failure by returning false. The screen then stays on
                            // the file and the toast below is not shown.
                            if (!new File(GBWhats_ImageSaveAcivity.this.statusPath).delete()) {
                                return;
                            }
                            // Leaves the deleted file's screen; this also requests an
                            // interstitial.
                            GBWhats_ImageSaveAcivity.this.onBackPressed();
                        } catch (ArrayIndexOutOfBoundsException unused) {
                        }
                        Toast.makeText(GBWhats_ImageSaveAcivity.this, "Deleted..", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty VM policy is applied again on each share tap, before the intent is
                // built.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent intent = new Intent("android.intent.action.SEND");
                // Any MIME type is declared, because the path can point to an image or to any
                // other file.
                intent.setType("*/*");
                File file = new File(GBWhats_ImageSaveAcivity.this.statusPath);
                // Uses the same provider authority as the preview, so the shared URI refers to the
                // file that was shown.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(GBWhats_ImageSaveAcivity.this, GBWhats_ImageSaveAcivity.this.getApplicationContext().getPackageName() + ".provider", file));
                GBWhats_ImageSaveAcivity.this.startActivity(Intent.createChooser(intent, "Send to..."));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
