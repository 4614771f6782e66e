/*
 * Lets the user type a message and hand it to an external messaging app through a send link.
 * onCreate goes fullscreen, loads a native ad and the header image, and wires the send button. On
 * each tap the handler reads the text and asks PackageManager whether the com.whatsapp package is
 * installed and, only if it is not, whether com.whatsapp.w4b is. When either is present and the
 * text is non-empty it starts a VIEW intent carrying the encoded text; otherwise it shows a toast.
 * Back finishes the screen and then requests an interstitial.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Chatting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import java.util.Objects;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

public class GBWhats_ChattingMainActivity extends AppCompatActivity {
    public ImageView headerImage;

    public GBWhats_ChattingMainActivity activity;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }


    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar for this window; it is set before the content view
        // is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gbwhats_activity_chatting_main);
        activity = this;
        ViewGroup adContainerView = findViewById(R.id.banner_container);
        NativeAdHelper.checkNetworkAndLoad(adContainerView, activity,1);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(view -> {
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            intent.setData(Uri.parse("https://games.example/"));
            startActivity(intent);
        });
        TextView tvTitle = findViewById(R.id.toolbartitle);
        tvTitle.setText("Message");
        messageInput = findViewById(R.id.getmsg);
        sendButton = findViewById(R.id.sendmsgg);
        ImageView back_arrow = findViewById(R.id.iv_back);
        back_arrow.setOnClickListener(view -> onBackPressed());
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read again on each tap, so the checks below always see the current
                // input.
                message = messageInput.getText().toString();
                boolean app_installed = false;
                try {
                    Context context = GBWhats_ChattingMainActivity.this;
                    Objects.requireNonNull(context);
                    // The call serves only to throw NameNotFoundException when the package is
                    // absent.
                    context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    app_installed = true;
                } catch (PackageManager.NameNotFoundException name_not_found) {
                    app_installed = false;
                }

                // An empty message gets the toast whether or not com.whatsapp is installed.
                if (!app_installed || message.isEmpty()) {
                    if (message.isEmpty()) {
                        Toast.makeText(GBWhats_ChattingMainActivity.this, "Please Enter Message", Toast.LENGTH_SHORT).show();
                    } else {
                        // Reached only with non-empty text and the main package absent; the
                        // business package then decides between the toast and opening the link.
                        boolean business_installed = false;
                        try {
                            Context context = GBWhats_ChattingMainActivity.this;
                            Objects.requireNonNull(context);
                            context.getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                            business_installed = true;
                        } catch (PackageManager.NameNotFoundException name_not_found) {
                            business_installed = false;
                        }

                        if (!business_installed) {
                            Toast.makeText(GBWhats_ChattingMainActivity.this, "Whatsapp Is Not Installed In Your Device", Toast.LENGTH_SHORT).show();
                        } else {
                            // Uri.encode percent-encodes the text, so "hi there" travels as
                            // hi%20there; the phone value is empty, so the link carries only the
                            // text.
                            Intent i = new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://api.whatsapp.com/send?phone=" + "" + "&text=" + Uri.encode(message)));
                            startActivity(i);
                        }
                    }
                } else {
                    // The main package is installed and the text is non-empty, so the link opens
                    // without the business package being checked.
                    Intent i = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://api.whatsapp.com/send?phone=" + "" + "&text=" + Uri.encode(message)));
                    startActivity(i);
                }
            }
        });

    }
        /**
         * Both views are looked up in onCreate, so the click handler can use them only after
         * onCreate has run.
         */
        public EditText messageInput;
        /**
         * Starts as an empty string so it is not null before the first tap; each tap overwrites it
         * with the current input.
         */
        public String message = "";
        public ImageView sendButton;
}
