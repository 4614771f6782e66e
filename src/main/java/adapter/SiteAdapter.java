/*
 * Shows a fixed array of SiteItem entries, each row taking the item's icon resource and name. A
 * tap turns into an Intent for the in-app browser carrying that item's url. The array's length
 * sets the row count, and the array is read directly on every bind.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

import model.SiteItem;

/**
 * The site shortcuts of the downloader hub. A tap opens the browser on that site through the
 * "link" extra.
 */
public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.ViewHolder> {
    public final Context context;
    public final SiteItem[] items;

    public SiteAdapter(Context context, SiteItem[] items) {
        this.context = context;
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.siteIcon);
            name = itemView.findViewById(R.id.siteName);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_row_site, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final, so the click handler below captures the entry bound now; the handler is replaced
        // on every bind, so a recycled row opens the site it currently shows.
        final SiteItem item = items[position];
        holder.icon.setImageResource(item.icon);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started from the adapter's own context, the one given to the constructor, not
                // from the row's view.
                Intent intent = new Intent(context, GBWhats_WebMainActivity.class);
                // The address travels under the key "link", so the browser screen has to read that
                // same key.
                intent.putExtra("link", item.url);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
