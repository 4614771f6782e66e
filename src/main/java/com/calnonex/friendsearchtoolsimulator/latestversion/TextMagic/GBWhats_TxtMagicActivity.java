/*
 * Shows a text field and a vertical list of styled versions of whatever is typed, along with
 * header, back and tab controls. The activity registers itself as the field's TextWatcher, so each
 * edit runs onTextChanged, which asks TextStyleGenerator for a new list and replaces the adapter's
 * items in one go. The field is kept in a static so the two static listener classes on the clear
 * button can edit it, and they rely on onCreate having assigned it first. The starting text comes
 * from the "MyPre" preferences under "FontFragment1", and leaving with back shows an interstitial
 * ad.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.TextMagic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;

import adapters.TextStyleAdapter;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import common.Constants;

import styles.TextStyleGenerator;

import java.io.File;
import java.util.ArrayList;

public class GBWhats_TxtMagicActivity extends AppCompatActivity implements TextWatcher {
    public SharedPreferences pref;
    public GBWhats_TxtMagicActivity mActivity;
    public TextStyleGenerator styleGenerator;
    public ImageView clearButton;
    public RecyclerView styleList;
    public TextStyleAdapter adapter;
    public ImageView headerImage;
    public static EditText textInput;

    @Override
    public void onResume() {
        super.onResume();
        String str = Environment.getExternalStorageDirectory().getPath() + File.separator;
        int i = Constants.value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_txt_magic);
        // FLAG_FULLSCREEN is passed as both flag and mask so only that bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity = this;
        BannerHelper.showBanner(findViewById(R.id.banner_container),mActivity);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(mActivity)
                .load(R.drawable.quiz)
                .into(headerImage);
        headerImage.setOnClickListener(v -> {
            // makeMainSelectorActivity builds an intent aimed at the device's browser app category
            // rather than at a named package, and the data URI is attached to it afterwards.
            Intent browserIntent = Intent.makeMainSelectorActivity(
                    Intent.ACTION_MAIN,
                    Intent.CATEGORY_APP_BROWSER
            );
            browserIntent.setData(Uri.parse("https://games.example/"));
            startActivity(browserIntent);
        });
        TextView toolbartitle = findViewById(R.id.toolbartitle);
        toolbartitle.setText("Text Magic");
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GBWhats_TxtMagicActivity.this.onBackPressed();
            }
        });

        ImageView decorativeTab=findViewById(R.id.decorative_text);
        decorativeTab.setOnClickListener(v -> {
            Intent i =new Intent(GBWhats_TxtMagicActivity.this, GBWhats_TxtDecorativeActivity.class);
            startActivity(i);
            overridePendingTransition(0,0);

            // The activity finishes after starting the decorative screen, so the two tabs replace
            // each other rather than stacking up, and the zero transition animations make the
            // switch look like a tab change.
            finish();
        });

        this.styleGenerator = new TextStyleGenerator(this);
        this.clearButton = findViewById(R.id.csf_cls_btn);
        this.styleList = findViewById(R.id.csf_rec_v_f);
        this.styleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        textInput = findViewById(R.id.csf_ed_ff);
        this.styleList.setHasFixedSize(true);
        this.adapter = new TextStyleAdapter(this);
        this.styleList.setAdapter(this.adapter);
        // The watcher is attached after the generator and adapter exist and before the saved text
        // is restored below, because setText triggers onTextChanged, which uses both.
        textInput.addTextChangedListener(this);
        this.pref = getSharedPreferences("MyPre", MODE_PRIVATE);
        this.pref.edit().apply();
        // A missing key gives an empty string, and the onTextChanged it triggers then fills the
        // list from the placeholder text.
        textInput.setText(pref.getString("FontFragment1", ""));
        this.clearButton.setOnClickListener(new GBWhats_TxtMagicActivity.BackspaceClickListener());
        this.clearButton.setOnLongClickListener(new GBWhats_TxtMagicActivity.ClearLongClickListener());
    }

    // Deletes the last character of the input
    public static final class BackspaceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Length is checked first because deleting from an empty field would ask for the range
            // -1 to 0; with "abc" the length is 3, so delete(2, 3) removes "c".
            int length = GBWhats_TxtMagicActivity.textInput.getText().length();
            if (length > 0) {
                        GBWhats_TxtMagicActivity.textInput.getText().delete(length - 1, length);
            }
        }
    }

    // Clears the whole input
    public static final class ClearLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View view) {
            GBWhats_TxtMagicActivity.textInput.getText().clear();
            // Returning false reports the long press as not consumed.
            return false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = textInput.getText().toString();
        // Empty input is swapped for a placeholder so the list keeps showing sample styles instead
        // of going blank.
        if (text.isEmpty()) {
            text = "Style Text";
        }

        ArrayList<String> list = styleGenerator.generate(text);
        // The adapter's own list is cleared and refilled in place, and notifyDataSetChanged
        // redraws every row, since each keystroke can change every style.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad is requested after the default back handling, which normally finishes this
        // activity.
        InterstitialHelper.showInterstitial(mActivity);
    }
}
