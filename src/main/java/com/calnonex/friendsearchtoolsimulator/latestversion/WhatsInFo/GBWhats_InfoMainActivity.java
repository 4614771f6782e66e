/*
 * Shows the installed version of another app, read from the package manager, along with two
 * buttons that copy the text of matching TextViews to the clipboard, a header image that opens a
 * browser, and a native ad banner. onCreate wires every view once after setContentView. The
 * activity field holds this screen for the ad and image helpers, and the interstitial helper uses
 * it again on back navigation.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WhatsInFo;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

public class GBWhats_InfoMainActivity extends AppCompatActivity {
    public TextView versionText, linkText, linkWbText;
    public ImageView getLinkButton, getLinkWbButton;
    public GBWhats_InfoMainActivity activity;
    public ImageView headerImage;


    /**
     * Runs the default back handling first and then asks the interstitial helper to show an ad
     * using the stored activity reference.
     */
    @Override
        public final void onBackPressed() {
            super.onBackPressed();
            InterstitialHelper.showInterstitial(activity);
        }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window; the flag is set before the content view is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.gbwhats_activity_info_main);
        // Must be assigned before the ad helper and Glide calls below, since they receive it;
        // onBackPressed also reads it.
        activity = this;
        ViewGroup bannerContainer = findViewById(R.id.banner_container);
        // Hands the container to the ad helper, which checks the network before loading a native
        // ad into it.
        NativeAdHelper.checkNetworkAndLoad(bannerContainer,activity,1);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selector intent lets the system resolve the default browser app, and
                        // the page URI set as data is the page it opens.
                        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                        intent.setData(Uri.parse("https://quiz.example/"));
                        startActivity(intent);
                    }
                });

        TextView toolbartitle=findViewById(R.id.toolbartitle);
        toolbartitle.setText("Information");
        versionText = findViewById(R.id.text);
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow reuses onBackPressed, so it also triggers the interstitial.
                onBackPressed();
            }
        });

        getLinkButton = findViewById(R.id.getlink);
        linkText = findViewById(R.id.link);
        getLinkButton.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("deprecation")
            @SuppressLint("WrongConstant")//implementacja kopiowania do schowka
            @Override
            public void onClick(View v) {

                // "clipboard" is the same service name as Context.CLIPBOARD_SERVICE used by the
                // second button; setText is the deprecated plain-text call, hence the suppression,
                // and it copies whatever the link view holds at click time.
                ClipboardManager clipboard = (ClipboardManager) getSystemService("clipboard");
                clipboard.setText(linkText.getText());

                Toast.makeText( GBWhats_InfoMainActivity.this, "Copied", Toast.LENGTH_SHORT).show();

            }
        });

        getLinkWbButton = findViewById(R.id.getlinkWB);
        linkWbText = findViewById(R.id.linkWB);
        getLinkWbButton.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {

                ClipboardManager clipboard =  (ClipboardManager) GBWhats_InfoMainActivity.this.getSystemService(GBWhats_InfoMainActivity.this.CLIPBOARD_SERVICE);
                clipboard.setText(linkWbText.getText());

                Toast.makeText( GBWhats_InfoMainActivity.this, "Copied", Toast.LENGTH_SHORT).show();

            }
        });

        TextView checkupdate = findViewById(R.id.checkupdate);

        try {
            // If the package is not installed, NameNotFoundException is caught and the version
            // view keeps its layout text; a null versionName would be shown as "null" through the
            // string concatenation.
            PackageInfo pInfo = this.getApplicationContext().getPackageManager().getPackageInfo("com.whatsapp", 0);
            String version = pInfo.versionName;
            versionText.setText(""+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        try {
            PackageInfo pInfo = this.getApplicationContext().getPackageManager().getPackageInfo("com.whatsapp", 0);
            String version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }



    }

    @Override
    public final void onResume() {
        // Nothing is refreshed here, so the version shown stays the one read in onCreate.
        super.onResume();

    }
}
