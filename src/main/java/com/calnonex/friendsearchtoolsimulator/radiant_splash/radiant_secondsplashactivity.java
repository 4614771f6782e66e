/*
 * Second splash screen. It compares the installed version with the remote force-update value and,
 * on a mismatch, puts up a blocking update dialog. It then loads a native ad, shows a header image
 * that opens a browser, and routes the get-started button to the permission screen or to the main
 * screen followed by an interstitial. The activity passes itself to UpdateChecker as its callback
 * and later casts that callback back to this class to build the dialog. Back presses are
 * swallowed.
 */
package com.calnonex.friendsearchtoolsimulator.radiant_splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.Parmison_act;
import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.radiant_MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads2.UpdateChecker;
import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

import forceupdate.UpdateClickListener;

public class radiant_secondsplashactivity extends AppCompatActivity implements UpdateChecker.Callback {
   public  radiant_secondsplashactivity   activity;
   public View forceUpdateView;
   public AlertDialog forceUpdateDialog;
   public ImageView headerImage;

    public static final int FLAG_NONE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondsplashactivity);
        activity = this;
        int mode = UpdateChecker.DEFAULT_MODE;
        Context ctx = radiant_secondsplashactivity.this;
        // This activity is passed as the callback. The checker's context and callback fields are
        // read back below.
        UpdateChecker updateChecker = new UpdateChecker(ctx, this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // This gives the fetched value, or else the installed versionName default set on the first
        // splash screen, or else an empty string when neither exists.
        String latestVersion = remoteConfig.getString("force_update_current_version");
        Context holderContext = updateChecker.context;
        String currentVersion = "";
        try {
            currentVersion = holderContext.getPackageManager().getPackageInfo(holderContext.getPackageName(), 0).versionName;
            // Letters and hyphens are stripped, so "2.1.0-beta" becomes "2.1.0". Digits and dots
            // stay.
            currentVersion = currentVersion.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure currentVersion stays "", so any non-empty remote value counts as a
            // mismatch and the dialog appears.
            e.getMessage();
        }
        remoteConfig.getString("force_update_store_url");
        // Show a non-cancelable update dialog when the remote version differs from the installed one
        if (!TextUtils.equals(latestVersion, currentVersion)) {
            UpdateChecker.Callback callback = updateChecker.callback;
            if (callback != null) {
                // The cast holds because the callback is this activity, passed in when the checker
                // was created.
                radiant_secondsplashactivity target = (radiant_secondsplashactivity) callback;
                target.forceUpdateView = LayoutInflater.from(target)
                        .inflate(R.layout.radiant_forcefullydialogue, null, false);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(target, R.style.MyAlertDialogTheme123);
                View dialogView = target.forceUpdateView;
                dialogBuilder.setView(dialogView);
                // Not cancelable, so neither the back key nor an outside touch dismisses the
                // dialog.
                dialogBuilder.setCancelable(false);
                target.forceUpdateDialog = dialogBuilder.create();
                target.forceUpdateView.findViewById(R.id.tv_yes)
                        .setOnClickListener(new UpdateClickListener(target));
                // show does not block. The rest of onCreate still runs and wires the views behind
                // the dialog.
                target.forceUpdateDialog.show();
            }
        }
        // The activity field was assigned at the top of onCreate, so it is non-null here.
        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), activity, 1);
        headerImage=findViewById(R.id.rl_anim_header);
        Glide.with(radiant_secondsplashactivity.this)
                .load(R.drawable.quiz)
                .into(headerImage);
        headerImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                   String micro_site= "https://portal.example/";
                        // This builds an ACTION_MAIN intent whose selector requires
                        // CATEGORY_APP_BROWSER, and the URI is set as data on that intent.
                        Intent launchBrowser = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                        launchBrowser.setData(Uri.parse(micro_site));
                        startActivity(launchBrowser);


                    }
                });
        findViewById(R.id.getstarted).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Context context = radiant_secondsplashactivity.this;
                // Open the permission screen only while every permission is still denied
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    // Returning here means the interstitial is shown only on the main-screen path.
                    startActivity(new Intent(radiant_secondsplashactivity.this.getApplicationContext(), Parmison_act.class));
                    return;
                }
                // Reached when at least one of the four permissions is granted.
                startActivity(new Intent(radiant_secondsplashactivity.this.getApplicationContext(), radiant_MainActivity.class));
                // Shown after the main screen is started. This activity is not finished, so it
                // stays on the back stack.
                InterstitialHelper.showInterstitial(activity);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the back key never finishes this screen.
        Toast.makeText(activity, "Can't Back This Page !!", Toast.LENGTH_SHORT).show();

    }

}
