/*
 * Shows the matching files of one WhatsApp folder as a two-column grid. onCreate reads the "id"
 * and "name" extras, finds the views and sets the grid's layout manager; it does not fill the
 * grid. onResume then calls init each time, which picks a folder and suffixes from the id, tries
 * the primary root before the alternate, and collects the matching paths. init needs the views
 * that onCreate finds, so it must run after onCreate. With no match it shows the empty text and "0
 * Files"; otherwise it attaches a new MediaAdapter and shows the count.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

/**
 * Two-column grid of one Whats Cleaner folder, chosen by the "id" extra ("4" profile photos, "7"
 * wallpapers, "8" backups) and titled by the "name" extra, rescanned on every resume.
 */
public class GBWhats_VoiceNoteActivity extends AppCompatActivity {
    public TextView emptyText;
    public TextView fileCountText;
    public RecyclerView recyclerView;
    public MediaAdapter adapter;
    public ImageView headerImage;
    public GBWhats_VoiceNoteActivity activity;
    public String id;
    public String name;

    @SuppressLint("WrongConstant")
    public final void init() {
        // The same folders and suffixes that the Whats Cleaner counts for this category.
        String folder;
        String[] suffixes;
        // Calling equals on the literal copes with a null id, which falls through to profile
        // photos like any other unknown id.
        if ("8".equals(this.id)) {
            folder = "Databases";
            suffixes = new String[]{".db.crypt14", ".db.crypt12"};
        } else if ("7".equals(this.id)) {
            folder = "Media/WallPaper";
            suffixes = new String[]{".jpg", ".png", ".jpeg"};
        } else {
            folder = "Media/WhatsApp Profile Photos";
            suffixes = new String[]{".jpg", ".png", ".jpeg"};
        }
        // The Whats Cleaner's two roots; the Android/media one is read only when the folder under
        // the older shared-storage one does not exist.
        File dir = new File(GBWhats_WhatsUtilityActivity.primaryWhatsAppDir, folder);
        if (!dir.exists()) {
            dir = new File(GBWhats_WhatsUtilityActivity.alternateWhatsAppDir, folder);
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // listFiles returns null for a missing or unreadable folder, which counts as empty.
        File[] listFiles = dir.listFiles();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                for (String suffix : suffixes) {
                    // Case-sensitive, direct children only.
                    if (listFiles[i].getPath().endsWith(suffix)) {
                        arrayList.add(listFiles[i].getPath());
                        // Stops at the first matching suffix, so each file is added at most once.
                        break;
                    }
                }
            }
        }
        // An adapter from an earlier scan stays attached; the grid is only hidden.
        if (arrayList.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            this.fileCountText.setText("0 Files");
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        this.emptyText.setVisibility(View.GONE);
        this.fileCountText.setText(arrayList.size() + " Files");
        // A fresh adapter per scan keeps the grid equal to the latest listing; the id goes on to
        // the viewer as its checkId.
        this.adapter = new MediaAdapter(this, arrayList, this.id, this.name);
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
        setContentView(R.layout.gbwhats_activity_voice_note);
        activity = this;
        // Both extras may be absent; a missing name leaves the toolbar title empty.
        this.id = getIntent().getStringExtra("id");
        this.name = getIntent().getStringExtra("name");
        this.headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);

        this.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                GBWhats_VoiceNoteActivity.this.startActivity(intent);
            }
        });
        ((TextView) findViewById(R.id.toolbartitle)).setText(this.name);
        this.recyclerView = findViewById(R.id.recyclerView_Image);
        this.fileCountText = findViewById(R.id.file);
        this.emptyText = findViewById(R.id.txtDisplay);
        // Only the layout manager is set here; the adapter comes later, from init on resume.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rescanning on every return lets files deleted in the viewer, which a grid tap opens,
        // disappear from the grid and its count.
        init();
    }
}
