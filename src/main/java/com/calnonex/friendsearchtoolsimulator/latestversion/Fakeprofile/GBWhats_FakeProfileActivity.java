package com.calnonex.friendsearchtoolsimulator.latestversion.Fakeprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

/**
 * Builds a profile preview from a picked photo, a name, a number and an about line. The form and
 * the preview are switched only by visibility, as in the fake story screen.
 */
public class GBWhats_FakeProfileActivity extends AppCompatActivity {
    public ImageView animHeader;
    public TextView nameEdit;
    public TextView numberEdit;
    public TextView aboutEdit;
    public TextView nameText;
    public TextView numberText;
    public TextView aboutText;
    public ImageView profileImage;
    public ImageView dpImage;
    public RelativeLayout fakeShowLayout;
    public GBWhats_FakeProfileActivity hostActivity;

    /**
     * Request 1001 sets the picked photo on the form and on the preview. A cancelled pick or a
     * null Uri changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            profileImage.setImageURI(data.getData());
            dpImage.setImageURI(data.getData());
        }
    }

    /**
     * From the preview, back returns to the form with its fields kept. From the form it leaves,
     * then shows an interstitial.
     */
    @Override
    public void onBackPressed() {
        if (fakeShowLayout.getVisibility() == View.VISIBLE) {
            fakeShowLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
        InterstitialHelper.showInterstitial(this.hostActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_fake_profile);
        hostActivity = this;
        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), hostActivity, 2);

        animHeader = findViewById(R.id.rl_anim_header);
        Glide.with(hostActivity).load(R.drawable.quiz).into(animHeader);
        animHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);
            }
        });

        ((TextView) findViewById(R.id.toolbartitle)).setText("Fake Profile");
        nameEdit = findViewById(R.id.editName);
        numberEdit = findViewById(R.id.editNumber);
        aboutEdit = findViewById(R.id.editAbout);
        nameText = findViewById(R.id.inputName);
        numberText = findViewById(R.id.inputNumber);
        aboutText = findViewById(R.id.inputAbout);
        profileImage = findViewById(R.id.setProfile);
        dpImage = findViewById(R.id.dp);
        fakeShowLayout = findViewById(R.id.fakeShow);

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // 1001 must match onActivityResult.
                startActivityForResult(Intent.createChooser(new Intent().setAction("android.intent.action.PICK").setType("image/*"), "Selecting Image"), 1001);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Fields are checked in order: name, number, about. Each tap marks only the first
                // blank one.
                if (nameEdit.getText().toString().isEmpty()) {
                    nameEdit.setError("Name should not be blank");
                } else if (numberEdit.getText().toString().isEmpty()) {
                    numberEdit.setError("Number should not be blank");
                } else if (aboutEdit.getText().toString().isEmpty()) {
                    aboutEdit.setError("About should not be blank");
                } else {
                    nameText.setText(nameEdit.getText().toString());
                    numberText.setText(numberEdit.getText().toString());
                    aboutText.setText(aboutEdit.getText().toString());
                    fakeShowLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
