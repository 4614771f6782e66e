/*
 * Binds a list of StatusItem entries into a thumbnail grid, loading each item's uri string with
 * Glide and opening a viewer activity on tap. The viewer class and the extra key are constructor
 * arguments. The one-argument constructor picks the image viewer with key "image", while a
 * subclass can pass another pair. A "pos" extra carries the tapped row's position along with the
 * uri.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_ImageViewActivity;

import java.util.ArrayList;

import model.StatusItem;

/**
 * Grid of the image statuses. A tap opens the image viewer with the document URI string and the
 * position. VideoStatusAdapter is this grid for the video tab, with its own viewer and extra key.
 */
public class ImageStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.Holder> {
    /**
     * The wildcard lets a subclass pass a list of a StatusItem subtype; the adapter only reads
     * from it.
     */
    public ArrayList<? extends StatusItem> items;
    public final Class<?> viewer;
    /**
     * The key under which the item's uri string goes into the viewer Intent.
     */
    public final String extraKey;

    public ImageStatusAdapter(ArrayList<StatusItem> items) {
        this(items, GBWhats_ImageViewActivity.class, "image");
    }

    public ImageStatusAdapter(ArrayList<? extends StatusItem> items, Class<?> viewer, String extraKey) {
        this.items = items;
        this.viewer = viewer;
        this.extraKey = extraKey;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.status_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final StatusItem item = this.items.get(position);
        // The context comes from the row view, so the adapter holds none of its own, and the
        // viewer starts from the screen hosting the grid.
        final Context context = holder.itemView.getContext();
        // Items keep their uri as a string; Uri.parse turns it back into a Uri that Glide can
        // load.
        Glide.with(context).load(Uri.parse(item.uri)).into(holder.thumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, viewer);
                intent.putExtra(extraKey, item.uri);
                // Read at tap time; it is -1 (NO_POSITION) if the row is leaving the list.
                intent.putExtra("pos", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView thumb;

        public Holder(View itemView) {
            super(itemView);
            this.thumb = itemView.findViewById(R.id.status_thumb);
        }
    }
}
