/*
 * Builds a message made only of non-breaking spaces, with a length the user types, and hands it to
 * WhatsApp through a share chooser. onCreate loads a native ad and four Glide images, each of
 * which opens a browser through openBrowser, and then wires the send button and the back arrow.
 * The send handler checks the count, builds the string and calls sendTextToWhatsApp, which
 * confirms that the com.whatsapp package exists before it starts the chooser. Leaving the screen
 * by system back or by the arrow shows an interstitial after the default back handling.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Fakeprofile.EmptyMsg;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

public class GBWhats_EmptyMessageActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate so the ad helpers and Glide can be given the activity; it stays null
     * until onCreate runs, and onBackPressed passes it on.
     */
    public GBWhats_EmptyMessageActivity activity;
    public EditText blankSizeInput;
    public ImageView headerImage, quizImage1, quizImage2, quizImage3;

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        // Runs after super.onBackPressed has begun finishing the activity, so the interstitial is
        // requested on the way out and leaving is not blocked.
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_empty_message);

        activity = this;

        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), activity, 1);
        headerImage = findViewById(R.id.rl_anim_header);

        quizImage1 = findViewById(R.id.quiz1);
        quizImage2 = findViewById(R.id.quiz2);
        quizImage3 = findViewById(R.id.quiz3);


        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        Glide.with(activity).load(R.drawable.quiz1).into(quizImage1);
        Glide.with(activity).load(R.drawable.quiz2).into(quizImage2);
        Glide.with(activity).load(R.drawable.quiz3).into(quizImage3);

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser();
            }
        });

        quizImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser();
            }
        });

        quizImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser();
            }
        });

        quizImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser();
            }
        });

        ((TextView) findViewById(R.id.toolbartitle)).setText("Send Empty Message");
        this.blankSizeInput = findViewById(R.id.blank_size);
        findViewById(R.id.send_emptymsg_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)

            {
                // An empty field skips this whole block and ends at the "Please Enter Blank
                // Character" toast at the bottom of the method.
                if (GBWhats_EmptyMessageActivity.this.blankSizeInput.getText().length() > 0) {
                    int size = Integer.parseInt(GBWhats_EmptyMessageActivity.this.blankSizeInput.getText().toString());
                    // Counts outside 1 to 3000 are refused with the limit toast and nothing is
                    // sent, so 0 or 3001 both stop here.
                    if (size < 1 || size > 3000) {
                        Toast.makeText(GBWhats_EmptyMessageActivity.this, "Please Enter The Character Limit 1 To 3000", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        int size2 = Integer.parseInt(GBWhats_EmptyMessageActivity.this.blankSizeInput.getText().toString());
                        String blankMessage = "";
                        int i = 0;
                        // Accepted counts above 1000 are cut to 1000, so an entry of 2500 sends
                        // 1000 spaces, while an entry of 40 sends exactly 40.
                        if (size2 > 1000) {
                            size2 = 1000;
                        }
                        // Non-breaking spaces make the message look empty
                        while (i < size2) {
                            blankMessage = blankMessage + "\u00a0";
                            i++;
                        }
                        GBWhats_EmptyMessageActivity.this.sendTextToWhatsApp(blankMessage);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(GBWhats_EmptyMessageActivity.this, "Can't Send Empty Message", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                Toast.makeText(GBWhats_EmptyMessageActivity.this, "Please Enter Blank Character", Toast.LENGTH_LONG).show();
            }
        });


        // The arrow goes through onBackPressed, so it also triggers the interstitial.
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            GBWhats_EmptyMessageActivity.this.onBackPressed();
        });
    }

    /**
     * Builds a selector intent for the browser app category and sets the page URI as its data, so
     * the user's default browser opens it. The header and all three quiz images share this method.
     */
    public final void openBrowser() {
        Intent browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER);
        browserIntent.setData(Uri.parse("https://games.example/"));
        startActivity(browserIntent);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * getPackageInfo works only as an existence check here: it throws NameNotFoundException when
     * com.whatsapp is absent, which skips the send and shows the toast. The intent is pinned to
     * that package and is still wrapped in a chooser titled "Share with".
     */
    public final void sendTextToWhatsApp(String message) {
        PackageManager packageManager = getPackageManager();

        try {
            Intent i = new Intent("android.intent.action.SEND");
            packageManager.getPackageInfo("com.whatsapp", 0);
            i.setPackage("com.whatsapp");
            i.putExtra("android.intent.extra.TEXT", message);
            i.setType("text/plain");
            startActivity(Intent.createChooser(i, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Whatsapp Is Not Installed In Your Device", Toast.LENGTH_LONG).show();
        }
    }

}
