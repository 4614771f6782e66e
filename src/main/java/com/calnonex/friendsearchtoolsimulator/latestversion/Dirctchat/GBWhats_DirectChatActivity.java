/*
 * Lets the user pick a country code and type a phone number and a message, then opens a WhatsApp
 * chat with that text through an api.whatsapp.com send link. onCreate wires every view. The picker
 * is bound to the number field so the send click can check the number and read it back in
 * international form, and the header and three quiz images all go to openWebsite. A result for
 * request 101 fills the number field from the first returned row, and pressing back also asks for
 * an interstitial ad.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Dirctchat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.hbb20.CountryCodePicker;
import com.calnonex.friendsearchtoolsimulator.R;

import java.net.URLEncoder;
import java.util.Objects;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

import content.UriQuery;

public class GBWhats_DirectChatActivity extends AppCompatActivity {
    public EditText messageEdit,phoneNumberEdit;
    public CountryCodePicker countryCodePicker;
    public ImageView sendButton,backButton;
    /**
     * Set to this in onCreate and passed to the ad helpers and Glide; it stays null until onCreate
     * runs.
     */
    public GBWhats_DirectChatActivity activity;

    public ImageView headerImage, quiz1Image, quiz2Image, quiz3Image;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_direct_chat);

        activity = GBWhats_DirectChatActivity.this;

        // Load ad into the banner container
        ViewGroup nativeAdContainer = findViewById(R.id.banner_container);
        NativeAdHelper.checkNetworkAndLoad(nativeAdContainer, activity, 1);

        // Find ImageViews
        headerImage = findViewById(R.id.rl_anim_header);
        quiz1Image = findViewById(R.id.quiz1);
        quiz2Image = findViewById(R.id.quiz2);
        quiz3Image = findViewById(R.id.quiz3);

        // Load Images into ImageViews
        Glide.with(activity)
                .load(R.drawable.quiz)
                .into(headerImage);

        Glide.with(activity)
                .load(R.drawable.quiz1)
                .into(quiz1Image);

        Glide.with(activity)
                .load(R.drawable.quiz2)
                .into(quiz2Image);

        Glide.with(activity)
                .load(R.drawable.quiz3)
                .into(quiz3Image);

        // All four images share the same target, so changing the page means editing openWebsite
        // only.
        headerImage.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                openWebsite();
            }
        });

        quiz1Image.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                openWebsite();
            }
        });

        quiz2Image.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                openWebsite();
            }
        });

        quiz3Image.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                openWebsite();
            }
        });


        ((TextView) findViewById(R.id.toolbartitle)).setText("Direct Chat");

        countryCodePicker = findViewById(R.id.cc_code);
        phoneNumberEdit=findViewById(R.id.ed_Num);
        messageEdit=findViewById(R.id.ed_Text);
        sendButton=findViewById(R.id.i_Send);
        backButton=findViewById(R.id.iv_back);
        // The picker checks the number against its country's numbering plan; the field stays as typed.
        countryCodePicker.setNumberAutoFormattingEnabled(false);
        // Binding the number field here is what lets isValidFullNumber and getFullNumberWithPlus
        // in the send handler read the typed digits together with the selected country.
        countryCodePicker.registerCarrierNumberEditText(phoneNumberEdit);

        countryCodePicker.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The send handler does not depend on this listener; it asks the picker for the
                // full number at the moment of the click.
                countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                    @Override
                    public void onCountrySelected() {
                        countryCodePicker.getSelectedCountryCodeWithPlus();
                        Objects.requireNonNull(GBWhats_DirectChatActivity.this);
                    }
                });
            }
        });

        sendButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty number, then invalid number, then empty message. A
                // valid number with an empty message matches no branch, so the click does nothing
                // and shows no toast.
                if (phoneNumberEdit.getText().toString().isEmpty()) {
                    Toast.makeText(GBWhats_DirectChatActivity.this, "Please Enter Number", Toast.LENGTH_SHORT).show();
                } else if (!countryCodePicker.isValidFullNumber()) {
                    Toast.makeText(GBWhats_DirectChatActivity.this, "Please Enter Proper Number", Toast.LENGTH_SHORT).show();
                } else if (!messageEdit.getText().toString().isEmpty()) {

                    // The number the picker accepted, in international form: a national leading 0 is dropped.
                    String mobile = countryCodePicker.getFullNumberWithPlus();
                    String mymessage = messageEdit.getText().toString();

                    PackageManager packageManager = getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    int sdk = Build.VERSION.SDK_INT;
                    try {
                        // Limiting the intent to the WhatsApp package keeps the link from opening
                        // in a browser; without that app the launch fails instead of falling back.
                        i.setPackage("com.whatsapp");
                        // The message is form-encoded as UTF-8, so "hi there" becomes "hi+there".
                        // URLEncoder.encode declares a checked exception, which the catch below
                        // also turns into the not-installed toast.
                        i.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + mobile + "&text=" + URLEncoder.encode(mymessage, "UTF-8")));
                        System.out.println("VV1=" + sdk);

                        // From API 30, package visibility rules can make resolveActivity return
                        // null even when WhatsApp is installed, so this check only runs below 30.
                        // On 30+ a missing app makes startActivity throw, and the catch below shows
                        // the same toast.
                        if (!(i.resolveActivity(packageManager) != null || sdk >= Build.VERSION_CODES.R)) {
                            Toast.makeText(GBWhats_DirectChatActivity.this, "WhatsApp " + "Is Not Currently Installed On Your Phone", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Every path out of the try returns, so the handler ends after either the
                        // launch or one toast.
                        GBWhats_DirectChatActivity.this.startActivity(i);
                        return;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Toast.makeText(GBWhats_DirectChatActivity.this, "WhatsApp " + "Is Not Currently Installed On Your Phone", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        });

        backButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public final void openWebsite() {
        // The selector has the system pick an app from the browser category, while the data set on
        // the outer intent carries the page to open.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER);
        intent.setData(Uri.parse("https://games.example/"));
        startActivity(intent);
    }

    @Override
    @SuppressLint("Range")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first row of the returned cursor is used.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Cursor cursor = new UriQuery(this, data.getData()).query();
            if (cursor.moveToFirst()) {
                // The data1 value replaces whatever was typed, so the next send checks the picked
                // number.
                phoneNumberEdit.setText(cursor.getString(cursor.getColumnIndex("data1")));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // super runs first, so the activity is already finishing when the interstitial is
        // requested with it as context.
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }
}
