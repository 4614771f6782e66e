/*
 * Shows the list of caption categories held in the static GBWhats_CaptionActivity.categoryItems,
 * with the entry of CaptionTitles.titles at GBWhats_CaptionActivity.selectedPosition as its title,
 * a banner ad and a header image that opens a browser. Unlike the file-based caption list, the
 * adapter is attached once in onCreate, and onPause and onResume only save and restore the list's
 * scroll position.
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

import adapters.CategoryListAdapter;
import app.ads2.BannerHelper;
import captiondata.CaptionTitles;

public class GBWhats_CategoryCaptionsActivity extends AppCompatActivity {
    public ListView listView;
    public Parcelable listState;
    public ImageView headerImage;

    public GBWhats_CategoryCaptionsActivity activity;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_category_captions);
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
        TextView tvTitle = findViewById(R.id.toolbartitle);
        // The same static selectedPosition indexes the title array here, so it must be in range
        // before this activity starts.
        tvTitle.setText(CaptionTitles.titles[GBWhats_CaptionActivity.selectedPosition]);
        View ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> onBackPressed());
        listView = findViewById(R.id.listViewFacts);
        // The items come from a static field of GBWhats_CaptionActivity, so what that screen put
        // there is what this list shows.
        CategoryListAdapter adapter = new CategoryListAdapter(GBWhats_CategoryCaptionsActivity.this, GBWhats_CaptionActivity.categoryItems);
        listView.setAdapter(adapter);
    }
    @Override
    public final void onPause() {
        listState = listView.onSaveInstanceState();
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Null on the first resume, since no pause has happened yet; the adapter set in onCreate
        // then shows the list from its top.
        if(listState != null){
            listView.onRestoreInstanceState(listState);
        }
    }
}
