/*
 * Shows a list of styled strings; each row has the text and two icons whose listeners are set on
 * every bind with that row's text. Copy goes through EmotionListBuilder.copyText. Share builds its
 * own plain-text ACTION_SEND aimed at the WhatsApp package and shows a toast when no app handles
 * it. The list starts empty and is filled by whoever owns the adapter.
 */
package adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;

import app.ads.EmotionListBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per styled text. The copy icon puts the row's text on the clipboard and the share icon
 * sends it to WhatsApp.
 */
public class TextStyleAdapter extends RecyclerView.Adapter<TextStyleAdapter.StyleHolder> {
    public final Context context;
    /**
     * Public and replaceable; every bind and count reads it, so after changing or replacing it the
     * owner has to notify the adapter before the rows match.
     */
    public List<String> items = new ArrayList<>();

    public TextStyleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StyleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StyleHolder(LayoutInflater.from(context).inflate(R.layout.gbwhats_text_style_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StyleHolder holder, int position) {
        // Final, so both click handlers capture the string of this bind rather than whatever the
        // row shows later.
        final String text = items.get(position);
        holder.styleText.setText(text);
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmotionListBuilder.copyText(context, text);
            }
        });
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.setType("text/plain");
                // setPackage limits the Intent to that one app; unlike
                // EmotionListBuilder.shareToWhatsApp, this handler tries no Business package.
                intent.setPackage("com.whatsapp");
                // startActivity throws ActivityNotFoundException when the package is absent, and
                // that becomes the toast instead of a crash.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StyleHolder extends RecyclerView.ViewHolder {
        public TextView styleText;
        public ImageView copyButton;
        public ImageView shareButton;

        public StyleHolder(View itemView) {
            super(itemView);
            styleText = itemView.findViewById(R.id.style_text);
            copyButton = itemView.findViewById(R.id.style_copy);
            shareButton = itemView.findViewById(R.id.style_share);
        }
    }
}
