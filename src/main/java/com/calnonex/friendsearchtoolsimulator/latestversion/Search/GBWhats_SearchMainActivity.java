/*
 * Opens a WhatsApp chat for a phone number the user enters. A CountryCodePicker is bound to the
 * number field so it can check the number for the chosen country and return it in international
 * form. On send, the number is checked for emptiness and then for validity. It is then put into an
 * api.whatsapp.com send link and opened with a VIEW intent pinned to com.whatsapp, or to
 * com.whatsapp.w4b when only Business is installed. The rest of onCreate matches the other
 * screens: a fullscreen window, a native ad, four Glide images that open a browser, and an
 * interstitial on leaving.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Search;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.hbb20.CountryCodePicker;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

public class GBWhats_SearchMainActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and passed to the ad helpers and Glide.
     */
    public GBWhats_SearchMainActivity activity;
    public ImageView headerImage, quizImage1, quizImage2, quizImage3;

    /**
     * Holds the selected country. After registerCarrierNumberEditText it also reads phoneInput
     * whenever it is asked for validity or the full number.
     */
    public CountryCodePicker countryCodePicker;

    public EditText phoneInput;

    public ImageView backButton;

    public ImageView sendButton;

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is set for both flags and mask to hide the status bar; it is set before
        // the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gbwhats_activity_search_main);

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

        ((TextView) findViewById(R.id.toolbartitle)).setText("Search");
        this.countryCodePicker = findViewById(R.id.cc_code);
        this.phoneInput = findViewById(R.id.ed_Num);
        this.sendButton = findViewById(R.id.i_Send);
        this.backButton = findViewById(R.id.iv_back);
        // The picker checks the number against its country's numbering plan; the field stays as typed.
        this.countryCodePicker.setNumberAutoFormattingEnabled(false);
        // This binding must be in place before the send button is used, because isValidFullNumber
        // and getFullNumberWithPlus read the registered field.
        this.countryCodePicker.registerCarrierNumberEditText(this.phoneInput);
        this.countryCodePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change listener is attached only when the picker itself is clicked, and the
                // code it reads stays in a local variable. The send handler does not depend on it,
                // because getFullNumberWithPlus reads the current country when the button is
                // tapped.
                countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                    @Override
                    public void onCountrySelected() {
                        String selectedCountryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
                    }
                });
            }
        });
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw text is checked first, so an empty field gets its own message before the
                // picker's validation runs.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(GBWhats_SearchMainActivity.this, "Please Enter Number", Toast.LENGTH_SHORT).show();
                } else if (GBWhats_SearchMainActivity.this.countryCodePicker.isValidFullNumber()) {
                    // The number the picker accepted, read at tap time in international form, e.g. "+44"
                    // and "07911123456" give "+447911123456".
                    String phone = countryCodePicker.getFullNumberWithPlus();
                    PackageManager packageManager = GBWhats_SearchMainActivity.this.getPackageManager();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // These flags only record which package answered getApplicationInfo.
                    // com.whatsapp is tried first and wins when both are installed.
                    boolean installedW = false;
                    boolean installedW4B = false;

                    try {
                        GBWhats_SearchMainActivity.this.getPackageManager().getApplicationInfo("com.whatsapp", 0);
                        installedW = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }


                    if (installedW) {
                        try {
                            intent.setPackage("com.whatsapp");
                            // The number goes into the phone query parameter; with the example
                            // above, the link ends in phone=+447911123456, and the plus is
                            // concatenated without escaping.
                            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone));
                            // Writes the SDK level to standard output, which on Android appears in
                            // logcat; it does not change the flow.
                            System.out.println("VV1=" + Build.VERSION.SDK_INT);
                            // From Android 11 resolveActivity may return null due to package visibility, so open anyway
                            if (intent.resolveActivity(packageManager) == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                // An unresolved intent stops the send only below Android 11.
                                Toast.makeText(GBWhats_SearchMainActivity.this, " WhatsApp Us Not Currently Installed On Your Phone", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            GBWhats_SearchMainActivity.this.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {

                        // Reached only when com.whatsapp is absent.
                        try {
                            GBWhats_SearchMainActivity.this.getPackageManager().getApplicationInfo("com.whatsapp.w4b", 0);
                            installedW4B = true;
                        } catch (PackageManager.NameNotFoundException e) {

                        }

                        if (installedW4B) {
                            try {
                                intent.setPackage("com.whatsapp.w4b");
                                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone));
                                System.out.println("VV1=" + Build.VERSION.SDK_INT);
                                // Applies the same Android 11 rule as the com.whatsapp branch.
                                if (intent.resolveActivity(packageManager) == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Toast.makeText(GBWhats_SearchMainActivity.this, " WhatsApp Us Not Currently Installed On Your Phone", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                GBWhats_SearchMainActivity.this.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            // Reached when neither package was found.
                            Toast.makeText(GBWhats_SearchMainActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        }


                    }
                } else {
                    // The picker rejected the number for the selected country, for example because
                    // it has too few digits.
                    Toast.makeText(GBWhats_SearchMainActivity.this, "Please Enter Proper Number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the arrow through onBackPressed, so it also shows the interstitial.
                GBWhats_SearchMainActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Builds a browser-category selector intent with the page URI as data. The header and all
     * three quiz images share this method.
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
}
