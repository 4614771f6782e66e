/*
 * Shows the numbers 1 to 14, one per emoticon category. Tapping a row opens
 * GBWhats_EmotionActivity with the zero-based position of that row as an int extra. Back, the back
 * icon and every tap also request an interstitial, and a banner fills the banner container.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Emoction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;

/**
 * Lists the emoticon categories that GBWhats_EmotionActivity builds, numbered from 1, and opens
 * the tapped one.
 */
public class GBWhats_CatEmotionActivity extends AppCompatActivity {
    /** GBWhats_EmotionActivity builds positions 0 to 13. */
    public static final int CATEGORY_COUNT = 14;
    /** The key under which GBWhats_EmotionActivity reads the position (blank there, so blank here). */
    public static final String POSITION_KEY = "";

    public ListView listView;
    public ImageView headerImage;
    /**
     * Set to this in onCreate. The anonymous listeners use it as the Context for intents and ads.
     */
    public GBWhats_CatEmotionActivity activity;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_cat_emotion);
        activity = this;
        BannerHelper.showBanner(findViewById(R.id.banner_container), activity);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        // Tapping the header opens the device's default browser app at a fixed page through a
        // main-selector intent.
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);
            }
        });
        ((TextView) findViewById(R.id.toolbartitle)).setText("Emoticons");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing through onBackPressed makes the icon act like system back, interstitial
                // included.
                onBackPressed();
            }
        });

        // Labels count from 1 for display while positions count from 0. Row "1" is position 0 and
        // row "14" is position 13, so the rows cover exactly the positions 0 to 13 named in
        // CATEGORY_COUNT's comment.
        String[] categories = new String[CATEGORY_COUNT];
        for (int i = 0; i < CATEGORY_COUNT; i++) {
            categories[i] = String.valueOf(i + 1);
        }
        listView = findViewById(R.id.listViewEmotion);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, categories));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra carries the raw list position under POSITION_KEY, so tapping the label
                // "3" sends 2.
                startActivity(new Intent(activity, GBWhats_EmotionActivity.class).putExtra(POSITION_KEY, position));
                InterstitialHelper.showInterstitial(activity);
            }
        });
    }
}
