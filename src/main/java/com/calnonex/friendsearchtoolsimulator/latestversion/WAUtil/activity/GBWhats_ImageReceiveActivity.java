/*
 * Lists image files from one of two fixed folders under external storage in a two-column grid and
 * shows how many were found. onCreate binds the views and buttons. onResume calls init, which
 * scans the folder again each time the screen comes to the front and builds a new adapter, so the
 * grid reflects files added or removed in the meantime. A toggle button swaps this screen for
 * GBWhats_ImagesSent, which lists the "Sent" subfolder the same way.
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

public class GBWhats_ImageReceiveActivity extends AppCompatActivity {
    /**
     * Both paths are built once, when the class loads. The second path is read only when the first
     * does not exist.
     */
    public static final File imageReceiveDir = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/WhatsApp Images");
    public static final File imageReceiveAltDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images");
    public TextView emptyText;
    public TextView fileCountText;
    public RecyclerView recyclerView;
    public MediaAdapter adapter;
    public ImageView headerImage;
    public GBWhats_ImageReceiveActivity activity;
    @SuppressLint("WrongConstant")
    public final void init() {
        // Holds the full path strings of the matching files, in the order listFiles returns them.
        ArrayList arrayList = new ArrayList();
        // Only one folder is read. If the first one exists, it is used even when it holds no
        // images, and the second is never checked.
        if (imageReceiveDir.exists()) {
            File[] listFiles = imageReceiveDir.listFiles();
            // listFiles returns null when the path is not a readable directory, and the list then
            // stays empty.
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    // The suffix test on the full path is case-sensitive and not recursive. For
                    // example, "a.jpg" is kept, but "a.JPG" and "a.webp" are not, and the "Sent"
                    // subfolder is skipped along with everything inside it.
                    if (listFiles[i].getPath().endsWith(".jpg") || listFiles[i].getPath().endsWith(".png") || listFiles[i].getPath().endsWith(".jpeg")) {
                        arrayList.add(listFiles[i].getPath());
                    }
                }
            }
        } else if (imageReceiveAltDir.exists()) {
            File[] altFiles = imageReceiveAltDir.listFiles();
            if (altFiles != null) {
                for (int i2 = 0; i2 < altFiles.length; i2++) {
                    if (altFiles[i2].getPath().endsWith(".jpg") || altFiles[i2].getPath().endsWith(".png") || altFiles[i2].getPath().endsWith(".jpeg")) {
                        arrayList.add(altFiles[i2].getPath());
                    }
                }
            }
        }
        // With no matches, the grid is hidden and the empty message shown, so no adapter from an
        // earlier scan stays visible.
        if (arrayList.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            this.fileCountText.setText("0 Files");
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        this.emptyText.setVisibility(View.GONE);
        // For 3 matches, the label reads "3 Files".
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
        setContentView(R.layout.gbwhats_activity_image_receive);
        activity = this;
        this.headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);

        this.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                GBWhats_ImageReceiveActivity.this.startActivity(intent);
            }
        });
        ((TextView) findViewById(R.id.toolbartitle)).setText("Images");
        this.recyclerView = findViewById(R.id.recyclerView_Image);
        this.fileCountText = findViewById(R.id.file);
        this.emptyText = findViewById(R.id.txtDisplay);
        // Two columns per row. This is set once here, before the first init attaches an adapter.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        // Starts the sent-images screen without a transition animation and finishes this one, so
        // the two screens replace each other instead of stacking.
        findViewById(R.id.utility_image_sent).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GBWhats_ImageReceiveActivity.this.startActivity(new Intent(GBWhats_ImageReceiveActivity.this, GBWhats_ImagesSent.class));
                GBWhats_ImageReceiveActivity.this.overridePendingTransition(0, 0);
                GBWhats_ImageReceiveActivity.this.finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // init needs recyclerView, emptyText and fileCountText, which onCreate has already bound
        // by the time onResume runs.
        init();
    }
}
