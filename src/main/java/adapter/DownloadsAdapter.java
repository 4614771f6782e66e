/*
 * Backs a RecyclerView with a caller-supplied list of File objects. onCreateViewHolder inflates
 * one download row, onBindViewHolder fills that row from the file at its position, and
 * getItemCount follows the list's size. The adapter keeps the caller's list reference, so changes
 * to that list show only after the caller notifies the adapter. Row taps are not handled here;
 * they go back to the caller through the listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved files of one downloads folder, each with its thumbnail and name; videos ("video")
 * carry a play mark. A tap goes to the screen's ItemClickListener with the position.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public final ArrayList<File> files;
    public final Context context;
    /**
     * Compared with "video" on every bind; any other value, null included, hides the play mark,
     * since "video".equals(type) never throws.
     */
    public final String type;
    /**
     * Must not be null: every row tap calls it directly, and the constructor does not check it.
     */
    public final ItemClickListener listener;

    public DownloadsAdapter(ArrayList<File> files, Context context, String type, ItemClickListener listener) {
        this.files = files;
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView playIcon;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.downloadThumbnail);
            playIcon = itemView.findViewById(R.id.downloadPlay);
            name = itemView.findViewById(R.id.downloadName);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_row_download, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        File file = files.get(position);
        // Glide gets the File itself and decodes it off the main thread; a recycled row's new
        // request takes the place of its earlier one, so an old thumbnail does not land late.
        Glide.with(context).load(file).into(holder.thumbnail);
        holder.playIcon.setVisibility("video".equals(type) ? View.VISIBLE : View.GONE);
        holder.name.setText(file.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind, so the listener
                // gets the row's current place after items move; it is RecyclerView.NO_POSITION
                // (-1) while the row is being removed.
                listener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
