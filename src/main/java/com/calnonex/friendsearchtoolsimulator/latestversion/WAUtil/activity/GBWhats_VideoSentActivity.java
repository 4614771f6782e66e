/*
 * Shows the .mp4 files from a sent-video folder on external storage as a two-column grid, with a
 * count label and an empty-state message. Unlike its sibling screens it keeps no folder field:
 * each init call checks the two candidate folders directly and scans only the first one that
 * exists. onCreate wires the back, header and received-list buttons and binds the grid and text
 * views last; onResume then runs init, which attaches a grid layout, collects the paths and binds
 * a new adapter or shows the empty message.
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

import com.bumptech.glide.Glide;

import util.PathUtil;

import com.calnonex.friendsearchtoolsimulator.R;

import adapter.MediaAdapter;

import java.io.File;
import java.util.ArrayList;

public class GBWhats_VideoSentActivity extends AppCompatActivity {
    /**
     * Preferred sent folder under the external storage root, built with the shared path helper.
     */
    public static final File SENT_DIR = new File(PathUtil.buildPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "WhatsApp/Media/WhatsApp Video/Sent"));
    /**
     * Alternate sent folder, scanned only when the preferred one does not exist.
     */
    public static final File ANDROID_MEDIA_SENT_DIR = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/Sent");
    public TextView fileCountText;
    public TextView noDataText;
    public GBWhats_VideoSentActivity activity;
    public RecyclerView recyclerView;
    public MediaAdapter adapter;
    public ImageView headerImage;

    /**
     * Lists ".mp4" files from whichever sent folder exists.
     */
    @SuppressLint("WrongConstant")
    public final void init() {
        // A new two-column layout manager is attached at the start of every scan, since onCreate
        // sets none here.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList arrayList = new ArrayList();
        // Only one folder is ever scanned: once the preferred folder exists, even when it is
        // empty, the alternate is not consulted.
        if (SENT_DIR.exists()) {
            File[] listFiles = SENT_DIR.listFiles();
            // A null listing, from an unreadable folder, leaves the list empty and leads to the
            // empty state.
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    // Keeps only paths ending exactly in ".mp4"; "x.MP4" or "x.3gp" are dropped.
                    if (listFiles[i].getPath().endsWith(".mp4")) {
                        arrayList.add(listFiles[i].getPath());
                        listFiles[i].length();
                    }
                }
            }
        } else {
            if (ANDROID_MEDIA_SENT_DIR.exists()) {
                File[] listFiles2 = ANDROID_MEDIA_SENT_DIR.listFiles();
                if (listFiles2 != null) {
                    // The same filter applied to the alternate folder's entries.
                    for (int i2 = 0; i2 < listFiles2.length; i2++) {
                        if (listFiles2[i2].getPath().endsWith(".mp4")) {
                            arrayList.add(listFiles2[i2].getPath());
                            listFiles2[i2].length();
                        }
                    }
                }
            }
        }
        // Example: a folder with no .mp4 files hides the grid, shows the message and sets the
        // label to "0 Files".
        if (arrayList.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            this.fileCountText.setText("0 Files");
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        this.noDataText.setVisibility(View.GONE);
        // Example: two matches set the label to "2 Files" and pass those two paths to the adapter.
        this.fileCountText.setText(arrayList.size() + " Files");
        // Built anew on each scan with the paths and two fixed tag strings.
        this.adapter = new MediaAdapter(this, arrayList, "2", "Videos");
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_video_sent);
        this.activity = this;
        ((TextView) findViewById(R.id.toolbartitle)).setText("Videos");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(View view) {
                GBWhats_VideoSentActivity.this.onBackPressed();
            }
        });
        this.headerImage = (ImageView) findViewById(R.id.rl_anim_header);
        Glide.with(this.activity).load(R.drawable.quiz).into(this.headerImage);
        this.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                // Fixed address opened through whichever browser-category app the system selects.
                intent.setData(Uri.parse("https://quiz.example/"));
                GBWhats_VideoSentActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.utility_profile_received).setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(View view) {
                // Switches to the received-video list without animation and finishes this screen,
                // keeping only one of the two on the back stack.
                GBWhats_VideoSentActivity.this.startActivity(new Intent(GBWhats_VideoSentActivity.this, GBWhats_VideoReceivedActivity.class));
                GBWhats_VideoSentActivity.this.overridePendingTransition(0, 0);
                GBWhats_VideoSentActivity.this.finish();
            }
        });
        // Bound at the end of onCreate, which still comes before onResume, the first place init
        // reads these views.
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_Image);
        this.fileCountText = (TextView) findViewById(R.id.file);
        this.noDataText = (TextView) findViewById(R.id.txtDisplay);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rescans on every return to the front, so newly sent files appear without restarting the
        // screen.
        init();
    }
}
