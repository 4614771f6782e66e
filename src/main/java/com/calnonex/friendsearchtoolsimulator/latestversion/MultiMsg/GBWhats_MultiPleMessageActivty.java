/*
 * Sends a typed text message to WhatsApp, or to WhatsApp Business when the regular app is absent,
 * through a plain-text SEND intent. onCreate loads a header image that opens a browser, sets the
 * toolbar title, and wires the send button and the back arrow. Both exits go through
 * onBackPressed, which shows an interstitial after the default handling. The send handler is the
 * only code that reads messageInput, and it clears the field after each share intent it starts.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.MultiMsg;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

public class GBWhats_MultiPleMessageActivty extends AppCompatActivity {

    public ImageView headerImage;

    /**
     * Assigned in onCreate and handed to the ad helpers and Glide; it is null before that.
     */
    public GBWhats_MultiPleMessageActivty activity;
    public EditText messageInput;

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_multi_ple_message);

        activity = this;

        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), activity, 2);
        headerImage = findViewById(R.id.rl_anim_header);

        Glide.with(activity).load(R.drawable.quiz).into(headerImage);

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same browser selector as the other screens: a main-selector intent for
                // the browser category that carries the page URI as its data.
                Intent browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                        Intent.CATEGORY_APP_BROWSER);
                browserIntent.setData(Uri.parse("https://games.example/"));
                startActivity(browserIntent);
            }
        });

        TextView title = findViewById(R.id.toolbartitle);
        title.setText("Multiple Message");

        messageInput = findViewById(R.id.editMessager);
        findViewById(R.id.send_multimsg_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean installed;
                // getApplicationInfo throws NameNotFoundException for a missing package, so
                // reaching the next line means com.whatsapp is installed.
                try {
                    getPackageManager().getApplicationInfo("com.whatsapp", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    // Empty text skips sending and falls through to the "Please Enter Message..."
                    // toast below.
                    if (messageInput.getText().toString().length() > 0) {
                        Intent share;
                        // From Android 11 the launch intent may be hidden by package visibility, so send anyway
                        if (GBWhats_MultiPleMessageActivty.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                            share = new Intent();
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            share = new Intent();
                        } else {
                            // Reached only below Android 11, when the launch intent is null.
                            Toast.makeText(GBWhats_MultiPleMessageActivty.this, "Whatsapp Doesn't Installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        share.setAction("android.intent.action.SEND");
                        share.putExtra("android.intent.extra.TEXT", messageInput.getText().toString());
                        share.setType("text/plain");
                        share.setPackage("com.whatsapp");
                        // The intent is started directly, not through a chooser, because
                        // setPackage already fixes the target. The field is then emptied, so a
                        // second tap without new text hits the empty-message toast.
                        startActivity(share);
                        messageInput.setText("");
                        return;
                    }
                    Toast.makeText(GBWhats_MultiPleMessageActivty.this, "Please Enter Message...", Toast.LENGTH_SHORT).show();
                } else {
                    // The flag starts true and only the exception clears it, which is the inverse
                    // of the com.whatsapp check above; either way it is the same existence test,
                    // here for the Business package.
                    boolean businessInstalled = true;
                    try {
                        GBWhats_MultiPleMessageActivty.this.getPackageManager().getApplicationInfo("com.whatsapp.w4b", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        businessInstalled = false;
                    }
                    if (businessInstalled) {
                        if (GBWhats_MultiPleMessageActivty.this.messageInput.getText().toString().length() > 0) {
                            Intent share2;
                            // Mirrors the com.whatsapp branch, including the Android 11 bypass,
                            // but targets com.whatsapp.w4b.
                            if (GBWhats_MultiPleMessageActivty.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null) {
                                share2 = new Intent();
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                share2 = new Intent();
                            } else {
                                Toast.makeText(GBWhats_MultiPleMessageActivty.this, "Whatsapp Doesn't Installed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            share2.setAction("android.intent.action.SEND");
                            share2.putExtra("android.intent.extra.TEXT", GBWhats_MultiPleMessageActivty.this.messageInput.getText().toString());
                            share2.setType("text/plain");
                            share2.setPackage("com.whatsapp.w4b");
                            GBWhats_MultiPleMessageActivty.this.startActivity(share2);
                            GBWhats_MultiPleMessageActivty.this.messageInput.setText("");
                            return;
                        }
                        Toast.makeText(GBWhats_MultiPleMessageActivty.this, "Please Enter Message...", Toast.LENGTH_SHORT).show();
                    } else {
                        // Reached when neither package was found.
                        Toast.makeText(GBWhats_MultiPleMessageActivty.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the arrow through onBackPressed, so it shows the interstitial too.
                GBWhats_MultiPleMessageActivty.this.onBackPressed();
            }
        });


    }




    @Override
    public final void onResume() {
        super.onResume();
    }
}
