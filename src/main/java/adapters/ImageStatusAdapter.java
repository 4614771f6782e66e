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
 * position.
 */
public class ImageStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.Holder> {
    public ArrayList<StatusItem> items;

    public ImageStatusAdapter(ArrayList<StatusItem> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.status_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final StatusItem item = this.items.get(position);
        final Context context = holder.itemView.getContext();
        Glide.with(context).load(Uri.parse(item.uri)).into(holder.thumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GBWhats_ImageViewActivity.class);
                intent.putExtra("image", item.uri);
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
            this.thumb = (ImageView) itemView.findViewById(R.id.status_thumb);
        }
    }
}
