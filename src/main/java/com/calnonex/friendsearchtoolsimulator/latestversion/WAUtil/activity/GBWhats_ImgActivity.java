/*
 * Lists image files from one of two fixed folders under external storage in a two-column grid
 * titled "Status", with a file count or a no-data message. onCreate binds the views. onResume
 * calls init, which picks the folder, filters it to image suffixes and installs a new adapter on
 * each visit. A toggle button replaces this screen with GBWhats_VideoActivity.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MediaAdapter;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;
import java.util.ArrayList;

public class GBWhats_ImgActivity extends AppCompatActivity {

    public static final File statusDir = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/.Statuses");
    public static final File statusAltDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    public TextView noDataText;
    public RecyclerView recyclerView;
    /**
     * Holds the folder chosen by the last scan in which one of the two folders existed. It stays
     * null until then.
     */
    public File selectedDir;
    public MediaAdapter adapter;
    public TextView fileCountText;
    public ImageView headerImage;
    public GBWhats_ImgActivity activity;
    @SuppressLint("WrongConstant")
    public final void init() {
        File dir = statusDir;
        // The first folder is preferred, and the second is taken only when the first is missing.
        // When neither exists, selectedDir keeps the folder an earlier scan chose, or stays null
        // on the first scan.
        if (dir.exists() || (dir = statusAltDir).exists()) {
            selectedDir = dir;
        }
        // A null selectedDir, or a path that listFiles cannot read, leaves listFiles null, and the
        // loop below is skipped.
        File[] listFiles = selectedDir != null ? selectedDir.listFiles() : null;
        final ArrayList arrayList = new ArrayList();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                // This is a case-sensitive suffix test on the full path, and it does not look into
                // subfolders. For example, "s.jpg" is listed, but "s.JPG" and "clip.mp4" are not.
                if (listFiles[i].getPath().endsWith(".jpg") || listFiles[i].getPath().endsWith(".png") || listFiles[i].getPath().endsWith(".jpeg")) {
                    arrayList.add(listFiles[i].getPath());
                    listFiles[i].length();
                }
            }
        }
        String.valueOf(arrayList);
        // With at least one match, the grid is shown, the count reads, for example, "2 Files" for
        // two images, and a fresh adapter replaces the previous one.
        if (arrayList.size() != 0) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.noDataText.setVisibility(View.GONE);
            this.fileCountText.setText(arrayList.size() + " Files");
            adapter = new MediaAdapter(this, arrayList, "3", "Status");
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            return;
        }
        // With no matches, the count shows "0 Files" and the no-data message takes the grid's
        // place.
        this.fileCountText.setText("0 Files");
        this.recyclerView.setVisibility(View.GONE);
        this.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_img);
        activity = this;
        this.headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        this.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                GBWhats_ImgActivity.this.startActivity(intent);
            }
        });
        ((TextView) findViewById(R.id.toolbartitle)).setText("Status");
        this.noDataText = findViewById(R.id.no_data_found);
        this.recyclerView = findViewById(R.id.recyclerView_Image);
        this.fileCountText = findViewById(R.id.file);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        // Opens the video screen without a transition and finishes this one, so the two screens
        // replace each other.
        findViewById(R.id.utility_saver_video).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GBWhats_ImgActivity.this.startActivity(new Intent(GBWhats_ImgActivity.this, GBWhats_VideoActivity.class));
                GBWhats_ImgActivity.this.overridePendingTransition(0, 0);
                GBWhats_ImgActivity.this.finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // init needs noDataText, recyclerView and fileCountText, which onCreate binds before the
        // first onResume.
        init();
    }
}
