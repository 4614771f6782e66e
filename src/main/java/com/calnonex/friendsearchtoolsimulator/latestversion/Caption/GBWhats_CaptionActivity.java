/*
 * Shows the caption category titles and, on a tap, reads the asset layout to pick the next screen.
 * The choice travels in static fields, not intent extras: selectedPosition on every tap, then
 * either categoryItems for a folder or captionFileName for a single file. These fields are set
 * before startActivity. Back, the back icon and every category tap also show an interstitial.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Caption;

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

import java.io.IOException;
import java.util.ArrayList;

import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;
import captiondata.CaptionTitles;

/**
 * Lists the caption categories. A category held in one asset file opens its captions; one held in
 * an asset folder opens the list of its files.
 */
public class GBWhats_CaptionActivity extends AppCompatActivity {
    /** The tapped index into CaptionTitles.titles, read by both sister screens for their title. */
    public static int selectedPosition;
    /** The asset path that GBWhats_CaptionsByFilesActivity reads. */
    public static String captionFileName;
    /** The asset paths of the sub-lists that GBWhats_CategoryCaptionsActivity shows. */
    public static ArrayList<String> categoryItems = new ArrayList<>();

    public ListView listView;
    public ImageView headerImage;
    /**
     * Set to this in onCreate before any listener runs. The listeners and ad helpers use it as
     * their Context.
     */
    public GBWhats_CaptionActivity activity;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_caption);
        activity = this;
        BannerHelper.showBanner(findViewById(R.id.banner_container), activity);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        // Tapping the header opens the device's default browser app at a fixed page through a
        // main-selector intent.
        headerImage.setOnClickListener(view -> {
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            intent.setData(Uri.parse("https://games.example/"));
            startActivity(intent);
        });
        ((TextView) findViewById(R.id.toolbartitle)).setText("Text Captions");
        // The back icon goes through onBackPressed, so it also shows the interstitial.
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());

        listView = findViewById(R.id.listViewFacts);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, CaptionTitles.titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // For example, tapping position 1 gives the asset path captions/Love, which is
                // then probed as a folder.
                String path = "captions/" + CaptionTitles.titles[position];
                String[] files;
                try {
                    // A file or a missing path lists as empty; only a folder has entries.
                    files = getAssets().list(path);
                } catch (IOException e) {
                    files = new String[0];
                }
                Intent intent;
                if (files != null && files.length > 0) {
                    categoryItems = new ArrayList<>();
                    for (String file : files) {
                        categoryItems.add(path + "/" + file);
                    }
                    intent = new Intent(activity, GBWhats_CategoryCaptionsActivity.class);
                } else {
                    // Otherwise the category is taken as one text file, for example
                    // captions/Love.txt. Nothing here checks that the file exists.
                    captionFileName = path + ".txt";
                    intent = new Intent(activity, GBWhats_CaptionsByFilesActivity.class);
                }
                startActivity(intent);
                // The interstitial follows every tap, whichever screen opens.
                InterstitialHelper.showInterstitial(activity);
            }
        });
    }
}
