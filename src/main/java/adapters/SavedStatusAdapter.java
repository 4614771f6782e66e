/*
 * Lists saved status files in a grid, with Glide drawing each file's thumbnail, and picks the
 * viewer by file name at tap time. The choice rests only on a case-sensitive ".mp4" ending, so
 * "clip.MP4" goes to the image screen. Both screens receive the file's absolute path, not a uri.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_ImageSaveAcivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_IsFullScreenActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the statuses saved under Pictures/status. A tap opens a video in the player and any other
 * file in the saved-image screen, both with the file's absolute path.
 */
public class SavedStatusAdapter extends RecyclerView.Adapter<SavedStatusAdapter.Holder> {
    public ArrayList<File> files;

    public SavedStatusAdapter(ArrayList<File> files) {
        this.files = files;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.status_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final, so the click handler captures the file bound now; the handler is replaced on each
        // bind, so a recycled cell opens its current file.
        final File file = this.files.get(position);
        final Context context = holder.itemView.getContext();
        // Glide loads the File directly and draws a frame for a video file.
        Glide.with(context).load(file).into(holder.thumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Only the name's ending decides the screen; the file's content is never looked
                // at.
                if (file.getName().endsWith(".mp4")) {
                    intent = new Intent(context, GBWhats_IsFullScreenActivity.class);
                    intent.putExtra("video", file.getAbsolutePath());
                } else {
                    intent = new Intent(context, GBWhats_ImageSaveAcivity.class);
                    intent.putExtra("status", file.getAbsolutePath());
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView thumb;

        public Holder(View itemView) {
            super(itemView);
            this.thumb = itemView.findViewById(R.id.status_thumb);
        }
    }
}
