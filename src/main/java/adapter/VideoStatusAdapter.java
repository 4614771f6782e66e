package adapter;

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
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_DsFullScreenActivity;

import java.util.ArrayList;

import model.VideoItem;

/**
 * Grid of the video statuses; Glide draws a frame of each video. A tap opens the player with the
 * document URI string and the position.
 */
public class VideoStatusAdapter extends RecyclerView.Adapter<VideoStatusAdapter.Holder> {
    public ArrayList<VideoItem> items;

    public VideoStatusAdapter(ArrayList<VideoItem> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.status_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final VideoItem item = this.items.get(position);
        final Context context = holder.itemView.getContext();
        Glide.with(context).load(Uri.parse(item.uri)).into(holder.thumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GBWhats_DsFullScreenActivity.class);
                intent.putExtra("video", item.uri);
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
