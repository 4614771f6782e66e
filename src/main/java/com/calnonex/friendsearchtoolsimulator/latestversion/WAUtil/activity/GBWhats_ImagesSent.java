/*
 * Lists image files from the "Sent" subfolder, or from a second fixed folder under external
 * storage if the first is missing, in a two-column grid with a file count. The views are bound in
 * onCreate, and onResume calls init, so the list is rebuilt from disk each time the screen returns
 * to the front. A toggle button replaces this screen with GBWhats_ImageReceiveActivity and
 * finishes this one.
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

public class GBWhats_ImagesSent extends AppCompatActivity {
    /**
     * Computed once at class load. The second folder is consulted only when the first one is
     * absent.
     */
    public static final File sentDir = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/WhatsApp Images/Sent");
    public static final File sentAltDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent");
    public TextView emptyText;
    public TextView fileCountText;
    public RecyclerView recyclerView;
    public MediaAdapter adapter;

    public ImageView headerImage;
    public GBWhats_ImagesSent activity;
    @SuppressLint("WrongConstant")
    public final void init() {
        ArrayList arrayList = new ArrayList();
        if (sentDir.exists()) {
            // The first folder wins whenever it exists, even if empty. A null from listFiles, as
            // for an unreadable path, yields an empty list.
            File[] listFiles = sentDir.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    // Matching is a case-sensitive suffix check on the whole path. So "b.png" and
                    // "c.jpeg" are listed, while "d.PNG", any subfolder, and files inside
                    // subfolders are not.
                    if (listFiles[i].getPath().endsWith(".jpg") || listFiles[i].getPath().endsWith(".png") || listFiles[i].getPath().endsWith(".jpeg")) {
                        arrayList.add(listFiles[i].getPath());
                    }
                }
            }
        } else if (sentAltDir.exists()) {
            File[] altFiles = sentAltDir.listFiles();
            if (altFiles != null) {
                for (int i2 = 0; i2 < altFiles.length; i2++) {
                    if (altFiles[i2].getPath().endsWith(".jpg") || altFiles[i2].getPath().endsWith(".png") || altFiles[i2].getPath().endsWith(".jpeg")) {
                        arrayList.add(altFiles[i2].getPath());
                    }
                }
            }
        }
        // An empty result hides the grid, shows the empty message and sets the count to "0 Files".
        if (arrayList.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            this.fileCountText.setText("0 Files");
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        this.emptyText.setVisibility(View.GONE);
        // For example, 5 matching images give "5 Files". Each scan creates a new adapter.
        this.fileCountText.setText(arrayList.size() + " Files");
        this.adapter = new MediaAdapter(this, arrayList, "1", "Images");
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
        setContentView(R.layout.gbwhats_activity_images_sent);

        activity = this;
        this.headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);

        this.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                GBWhats_ImagesSent.this.startActivity(intent);
            }
        });

        ((TextView) findViewById(R.id.toolbartitle)).setText("Images");
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_Image);
        this.fileCountText = (TextView) findViewById(R.id.file);
        // The grid layout with two columns must be set before init attaches the adapter.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.emptyText = (TextView) findViewById(R.id.txtDisplay);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        // Swaps to the received-images screen with no animation, and finishing here keeps only one
        // of the pair on the back stack.
        findViewById(R.id.utility_image_recive).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GBWhats_ImagesSent.this.startActivity(new Intent(GBWhats_ImagesSent.this, GBWhats_ImageReceiveActivity.class));
                GBWhats_ImagesSent.this.overridePendingTransition(0, 0);
                GBWhats_ImagesSent.this.finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Scanning in onResume means returning from another screen rebuilds the grid from the
        // current folder contents.
        init();
    }
}
