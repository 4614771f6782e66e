/*
 * Builds a string by repeating a message a chosen number of times, optionally adding a space, a
 * second text and a line break after each copy, then shows it and can send it to WhatsApp. The
 * generate button's listener checks the count and message, reads the three checkboxes and writes
 * the result to generatedText, the only field the share button reads. generatedText is replaced
 * only when a generation succeeds, so after a rejected attempt the earlier result is hidden but
 * can still be shared. The "more text" checkbox controls whether its field can be edited, and back
 * shows an interstitial ad.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.TextRepet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

public class GBWhats_TextRepeterActivity extends AppCompatActivity {
    /**
     * These copy the three checkbox states at each successful generation, and the loop reads these
     * copies rather than the boxes.
     */
    public boolean addNextLine;
    public boolean addOtherText;
    public boolean addSpace;
    public GBWhats_TextRepeterActivity activity;
    public CheckBox addMoreText;
    public CheckBox addNextLine1;
    public CheckBox addSpace1;
    public EditText counterMessage;
    public ImageView headerImage;
    public ImageView btnGenerated;
    public ImageView btnShare;
    public TextView generatedMessage;
    public EditText messageToRepeat;
    public EditText otherText;
    public TextView txtGeneratedText;
    /**
     * It starts empty, so sharing before any successful generation shows the "Please Generate
     * Text" message.
     */
    public String generatedText = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad is requested after the default back handling, which normally finishes this
        // activity.
        InterstitialHelper.showInterstitial(activity);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_text_repeter);
        this.activity = this;
        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container),activity,2);
        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity)
                .load(R.drawable.quiz)
                .into(headerImage);
        headerImage.setOnClickListener(v -> {
            Intent browserIntent = Intent.makeMainSelectorActivity(
                    Intent.ACTION_MAIN,
                    Intent.CATEGORY_APP_BROWSER
            );
            browserIntent.setData(Uri.parse("https://games.example/"));
            startActivity(browserIntent);
        });
        TextView toolbartitle = findViewById(R.id.toolbartitle);
        toolbartitle.setText("Text Repeater");
        this.txtGeneratedText =  findViewById(R.id.txtGeneratedText);
        this.generatedMessage =  findViewById(R.id.txtGeneratedMessage);
        this.messageToRepeat =  findViewById(R.id.editRepeatMessage);
        this.counterMessage =  findViewById(R.id.editMessageCount);
        this.otherText =  findViewById(R.id.editOtherText);
        // The field starts disabled, and the listener below enables it only while the "more text"
        // box is checked.
        this.otherText.setEnabled(false);
        this.btnShare =  findViewById(R.id.btnShare);
        this.addSpace1 =  findViewById(R.id.addSpace);
        this.addNextLine1 =  findViewById(R.id.addNextLine);
        this.addMoreText =  findViewById(R.id.addMoreText);
        this.btnGenerated =  findViewById(R.id.btnGenerate);
        this.addMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GBWhats_TextRepeterActivity.this.otherText.setEnabled(GBWhats_TextRepeterActivity.this.addMoreText.isChecked());
            }
        });
        this.btnGenerated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old result is hidden before validation, so any rejected attempt leaves
                // nothing on screen.
                GBWhats_TextRepeterActivity.this.generatedMessage.setVisibility(View.GONE);
                GBWhats_TextRepeterActivity.this.txtGeneratedText.setVisibility(View.GONE);
                // The click goes ahead when the count is blank or parses to at most 200.
                // Short-circuiting means parseInt runs only on non-blank text, and blank text is
                // let through only so the next check can give its own "Please Enter Count"
                // message. A count such as 250 falls through to the final "Below 200" toast.
                if (GBWhats_TextRepeterActivity.this.counterMessage.getText().toString().trim().length() <= 0 || Integer.parseInt(GBWhats_TextRepeterActivity.this.counterMessage.getText().toString().trim()) <= 200) {
                    if (GBWhats_TextRepeterActivity.this.counterMessage.getText().toString().isEmpty()) {
                        GBWhats_TextRepeterActivity.this.generatedMessage.setVisibility(View.GONE);
                        GBWhats_TextRepeterActivity.this.txtGeneratedText.setVisibility(View.GONE);
                        Toast.makeText(GBWhats_TextRepeterActivity.this, "Please Enter Count", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String stringToRepeat = GBWhats_TextRepeterActivity.this.messageToRepeat.getText().toString().trim();
                    int messageCount = Integer.parseInt(GBWhats_TextRepeterActivity.this.counterMessage.getText().toString().trim());
                    // A message that is empty after trimming ends the click silently, with both
                    // result views already hidden.
                    if (stringToRepeat.length() <= 0) {
                        return;
                    }
                    // Zero or a negative count such as "-3" passes the 200 check but lands on the
                    // "Above 1" toast, so only counts from 1 through 200 generate anything.
                    if (messageCount > 0) {
                        GBWhats_TextRepeterActivity.this.txtGeneratedText.setText("");
                        GBWhats_TextRepeterActivity.this.addOtherText = GBWhats_TextRepeterActivity.this.addMoreText.isChecked();
                        GBWhats_TextRepeterActivity.this.addNextLine = GBWhats_TextRepeterActivity.this.addNextLine1.isChecked();
                        GBWhats_TextRepeterActivity.this.addSpace = GBWhats_TextRepeterActivity.this.addSpace1.isChecked();
                        GBWhats_TextRepeterActivity.this.generatedText = "";
                        // Each copy gets its additions in a fixed order: message, space, other
                        // text, line break. With message "hi", other text "x", space and line
                        // break checked and a count of 2, the result is "hi x\nhi x\n". The other
                        // text is read and trimmed again on every pass.
                        for (int i = 0; i < messageCount; i++) {
                            generatedText = generatedText + stringToRepeat;
                            if (GBWhats_TextRepeterActivity.this.addSpace) {
                                generatedText = generatedText + " ";
                            }
                            if (GBWhats_TextRepeterActivity.this.addOtherText) {
                                generatedText = generatedText + GBWhats_TextRepeterActivity.this.otherText.getText().toString().trim();
                            }
                            if (GBWhats_TextRepeterActivity.this.addNextLine) {
                                generatedText = generatedText + "\n";
                            }
                        }
                        GBWhats_TextRepeterActivity.this.btnGenerated.setClickable(true);
                        GBWhats_TextRepeterActivity.this.generatedMessage.setVisibility(View.VISIBLE);
                        GBWhats_TextRepeterActivity.this.txtGeneratedText.setVisibility(View.VISIBLE);
                        GBWhats_TextRepeterActivity.this.txtGeneratedText.setText(GBWhats_TextRepeterActivity.this.generatedText);
                        return;
                    }
                    Toast.makeText(GBWhats_TextRepeterActivity.this, "Please Enter Counter Above 1", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(GBWhats_TextRepeterActivity.this, "Please Enter Counter Below 200", Toast.LENGTH_SHORT).show();
            }
        });
        this.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From Android 11 (R), package visibility rules can hide other apps from this
                // lookup.
                int sdkInt = Build.VERSION.SDK_INT;
                // This checks the stored result, not the text on screen, so it depends on the last
                // successful generation.
                if (GBWhats_TextRepeterActivity.this.generatedText.length() > 0) {
                    Intent intent;
                    // A non-null launch intent means the package is installed and visible, so the
                    // send intent is started without a catch.
                    if (GBWhats_TextRepeterActivity.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                        intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", GBWhats_TextRepeterActivity.this.generatedText);
                        intent.setType("text/plain");
                        intent.setPackage("com.whatsapp");
                        GBWhats_TextRepeterActivity.this.startActivity(intent);
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        // Package visibility may hide the app here, so try to send anyway
                        intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", GBWhats_TextRepeterActivity.this.generatedText);
                        intent.setType("text/plain");
                        intent.setPackage("com.whatsapp");
                        try {
                            GBWhats_TextRepeterActivity.this.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(GBWhats_TextRepeterActivity.this, "Whatsapp Doesn't Installed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Below Android 11 a null launch intent is taken to mean the app is not
                        // installed, so no send is tried.
                        Toast.makeText(GBWhats_TextRepeterActivity.this, "Whatsapp Doesn't Installed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GBWhats_TextRepeterActivity.this, "Please Generate Text", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GBWhats_TextRepeterActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
