/*
 * Runs a fake story screen. The user enters a name, time and caption, and picks a story image and
 * a profile image through a system chooser. Each picked image comes back to onActivityResult under
 * its own request code. When the done button accepts the form, cleanLayout shows for three
 * seconds. DelayedReveal then swaps it for the full-screen fakeShowLayout preview filled with the
 * entered text. Back and reedit leave the preview for a reset form, while back from the form
 * itself leaves the activity and requests an interstitial.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.FakeStory;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

public class GBWhats_FakestoryActivity extends AppCompatActivity {
    public ImageView animHeader;
    public ImageView backButton;
    public TextView nameEdit;
    public TextView nameText;
    public RelativeLayout fakeShowLayout;
    public LinearLayout cleanLayout;
    public ImageView profileImage;
    public ImageView dpImage;
    public TextView captionEdit;
    public TextView dpCaption;
    public TextView timeEdit;
    public TextView timeText;
    public ImageView storyImage;
    public ImageView inputImage;
    /**
     * Set to this in onCreate and used as the context for the native ad, Glide and the
     * interstitial.
     */
    public GBWhats_FakestoryActivity hostActivity;

    /**
     * Request 1000 sets the story image and its preview copy, and 1001 sets the profile image and
     * its copy. A cancelled pick or a null Uri changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri selectedImage;
        super.onActivityResult(requestCode, resultCode, data);
        // The Uri is assigned inside the condition, so one read of data.getData() serves both the
        // null check and the two image views.
        if (requestCode == 1000 && resultCode == RESULT_OK && (selectedImage = data.getData()) != null) {
            storyImage.setImageURI(selectedImage);
            inputImage.setImageURI(selectedImage);
        }
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Uri selectedImage2 = data.getData();
            if (selectedImage2 != null) {
                profileImage.setImageURI(selectedImage2);
                dpImage.setImageURI(selectedImage2);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the overlay is up during the three-second wait, back is ignored, and the already
        // posted DelayedReveal still shows the preview.
        if (cleanLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        // From the preview, back returns to the form instead of leaving the activity, using the
        // same steps as the reedit button.
        if (fakeShowLayout.getVisibility() == View.VISIBLE) {
            fakeShowLayout.setVisibility(View.GONE);
            cleanLayout.setVisibility(View.GONE);
            resetForm();
            resetImages();
            return;
        }
        // Back leaves the activity only when neither layout is visible, and the interstitial is
        // requested after the default back handling starts.
        super.onBackPressed();
        InterstitialHelper.showInterstitial(this.hostActivity);
    }

    /**
     * FLAG_FORCE_NOT_FULLSCREEN brings the status bar back after the full-screen
     * preview. The preview copies inputImage and dpImage keep the last picked pictures.
     */
    public void resetForm() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        captionEdit.setText("");
        timeEdit.setText("");
        nameEdit.setText("");
        storyImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.select_img));
        profileImage.setImageDrawable(getDrawable(R.drawable.wacontact));
    }

    /**
     * Repeats the flag and the two image resets of resetForm without clearing the text fields, and
     * both callers invoke it right after resetForm.
     */
    public void resetImages() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        storyImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.select_img));
        profileImage.setImageDrawable(getDrawable(R.drawable.wacontact));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_fakestory);
        // The form starts full screen, resetForm switches to FLAG_FORCE_NOT_FULLSCREEN, and
        // DelayedReveal sets FLAG_FULLSCREEN again for the preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hostActivity = this;
        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), hostActivity, 2);

        animHeader = findViewById(R.id.rl_anim_header);
        Glide.with(hostActivity).load(R.drawable.quiz).into(animHeader);
        // Tapping the header builds a selector intent for an app in the browser category and hands
        // it a fixed web address.
        animHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);
            }
        });

        ((TextView) findViewById(R.id.toolbartitle)).setText("Fake Story");
        backButton = findViewById(R.id.iv_back);
        nameEdit = findViewById(R.id.editName);
        nameText = findViewById(R.id.inputName);
        captionEdit = findViewById(R.id.typecap);
        dpCaption = findViewById(R.id.dpcap);
        timeEdit = findViewById(R.id.editTime);
        timeText = findViewById(R.id.inputTime);
        fakeShowLayout = findViewById(R.id.fakeShow);
        cleanLayout = findViewById(R.id.clean_lay);
        // Giving the overlay a listener makes it clickable, so taps during the wait are absorbed
        // instead of reaching the form underneath.
        cleanLayout.setOnClickListener(new EmptyClickListener());
        profileImage = findViewById(R.id.setProfile);
        dpImage = findViewById(R.id.dp);
        storyImage = findViewById(R.id.img_selectstory);
        inputImage = findViewById(R.id.inputPic);
        // Placeholder shown until a story image is picked, and restored by resetForm and
        // resetImages.
        storyImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.select_img));
        findViewById(R.id.reedit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fakeShowLayout.setVisibility(View.GONE);
                cleanLayout.setVisibility(View.GONE);
                resetForm();
                resetImages();
            }
        });
        findViewById(R.id.selectProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Request code 1001 sends the chosen picture to profileImage and dpImage in
                // onActivityResult.
                startActivityForResult(Intent.createChooser(new Intent().setAction("android.intent.action.PICK").setType("image/*"), "Selecting Image"), 1001);
            }
        });
        storyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Request code 1000 sends the chosen picture to storyImage and inputImage in
                // onActivityResult.
                startActivityForResult(Intent.createChooser(new Intent().setAction("android.intent.action.PICK").setType("image/*"), "Selecting Image"), 1000);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Fields are checked in the order name, time, caption, and only the first blank
                // one gets an error, so a blank name and a blank caption mark only the name.
                if (nameEdit.getText().toString().isEmpty()) {
                    nameEdit.setError("Name should not be blank");
                    return;
                }
                if (timeEdit.getText().toString().isEmpty()) {
                    timeEdit.setError("LastSeen should not be blank");
                    return;
                } else if (captionEdit.getText().toString().isEmpty()) {
                    captionEdit.setError("Caption should not be blank");
                    return;
                } else {
                    // The overlay appears now, and the preview follows 3000 ms later when the
                    // Handler, bound to the current thread's looper, runs DelayedReveal.
                    cleanLayout.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new DelayedReveal(), 3000L);
                    return;
                }
            }
        });
    }

    /**
     * Swaps the overlay for the preview, goes full screen with a black navigation bar, and copies
     * the form text into the preview views.
     */
    public final class DelayedReveal implements Runnable {
        @Override
        public final void run() {
            cleanLayout.setVisibility(View.GONE);
            fakeShowLayout.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
            TextView textView = GBWhats_FakestoryActivity.this.nameText;
            String str;
            // A blank name falls back to the app_name string, and a blank time falls back to the
            // fixed text "2 minutes ago".
            if (nameEdit.getText().toString().equals("")) {
                str = getString(R.string.app_name);
            } else {
                str = nameEdit.getText().toString();
            }
            textView.setText(str);
            TextView textView2 = GBWhats_FakestoryActivity.this.timeText;
            if (timeEdit.getText().toString().equals("")) {
                str = "2 minutes ago";
            } else {
                str = timeEdit.getText().toString();
            }
            textView2.setText(str);
            // The caption is copied as entered, with no fallback value.
            dpCaption.setText(captionEdit.getText().toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
