/*
 * Shows one caption category as a list. onCreate sets up the banner, header image and title, then
 * reads every non-empty line of an asset text file into captionLines. The asset name and the title
 * index come from static fields of GBWhats_CaptionActivity, so that screen must set them before
 * this one starts. The adapter is attached in onResume rather than onCreate, and onPause stores
 * the list's scroll state so that a later onResume restores it instead of building a new adapter.
 * Leaving with back also requests an interstitial.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Caption;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import adapters.CaptionListAdapter;
import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;
import captiondata.CaptionTitles;

public class GBWhats_CaptionsByFilesActivity extends AppCompatActivity {
    public ArrayList<String> captionLines;
    public ListView listView;
    public BufferedReader reader;
    public ImageView headerImage;
    public Parcelable listState;

    public GBWhats_CaptionsByFilesActivity activity;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The interstitial is requested only after super has begun finishing this activity.
        InterstitialHelper.showInterstitial(activity);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_captions_by_files);
        activity = this;
        ViewGroup adContainerView = findViewById(R.id.banner_container);
        BannerHelper.showBanner(adContainerView, activity);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(view -> {
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            intent.setData(Uri.parse("https://games.example/"));
            startActivity(intent);
        });
        TextView tvToolBar = findViewById(R.id.toolbartitle);
        // selectedPosition must be a valid index into CaptionTitles.titles, or an
        // ArrayIndexOutOfBoundsException stops onCreate.
        tvToolBar.setText(CaptionTitles.titles[GBWhats_CaptionActivity.selectedPosition]);
        View ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> onBackPressed());

        listView = findViewById(R.id.listViewFacts);

        captionLines = new ArrayList<>();
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open(GBWhats_CaptionActivity.captionFileName)));
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                // Blank lines are dropped, so a file with the lines "a", "" and "b" gives a
                // two-item list.
                if (!mLine.equals("")) {
                    captionLines.add(mLine);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // The reader is closed after a failed read too.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public final void onPause() {
        // Captures the list's scroll position; onResume uses whether it is set to tell a return to
        // this screen from the first start.
        listState = listView.onSaveInstanceState();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume listState is still null, so the adapter is created; on later resumes
        // the existing adapter stays and only the saved position is restored.
        if(listState != null){
            listView.onRestoreInstanceState(listState);
        }else {
            CaptionListAdapter adapter = new CaptionListAdapter(GBWhats_CaptionsByFilesActivity.this, captionLines);
            listView.setAdapter(adapter);
        }
    }
}
