package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.GBWhats_WUFullScreenActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.GBWhats_WhatsSaveActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the files that a Whats Cleaner list screen found, given as absolute paths. A click on a
 * ".mp4" file opens the full-screen player; any other file opens the viewer with share and delete.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaHolder> {
    public Context context;
    public ArrayList<String> paths;
    /**
     * The list's type id ("1" images, "2" videos, "3" status, "4", "7", "8" for the profile,
     * wallpaper and backup lists). It is handed to the viewer as "checkId".
     */
    public String typeId;

    /**
     * title, the list screen's title, is passed by every list screen but shown nowhere here.
     */
    public MediaAdapter(Context context, ArrayList<String> paths, String typeId, String title) {
        this.context = context;
        this.paths = paths;
        this.typeId = typeId;
    }

    public static class MediaHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView name;

        public MediaHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.media_thumbnail);
            this.name = view.findViewById(R.id.media_name);
        }
    }

    @Override
    public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaHolder(LayoutInflater.from(this.context).inflate(R.layout.gbwhats_item_media, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaHolder holder, int position) {
        final String path = this.paths.get(position);
        final File file = new File(path);
        holder.name.setText(file.getName());
        // Glide decodes images and takes a frame from local videos; other files (backups) leave
        // the thumbnail empty.
        Glide.with(this.context).load(file).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (path.endsWith(".mp4")) {
                    intent = new Intent(MediaAdapter.this.context, GBWhats_WUFullScreenActivity.class);
                    intent.putExtra("video", path);
                } else {
                    intent = new Intent(MediaAdapter.this.context, GBWhats_WhatsSaveActivity.class);
                    intent.putExtra("status", path);
                    intent.putExtra("checkId", MediaAdapter.this.typeId);
                }
                MediaAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }
}
