/*
 * Shows each EmotionItem as a row of gbwhats_item_emotion and wires its copy and share buttons to
 * EmotionListBuilder with that row's text. The list is kept as given, not copied, so changes to it
 * appear only once the adapter is notified.
 */
package emotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;

import app.ads.EmotionListBuilder;

import java.util.ArrayList;

/**
 * One row per emoticon, with a copy button and a share-to-WhatsApp button.
 */
public class EmotionAdapter extends RecyclerView.Adapter<EmotionAdapter.ViewHolder> {
    public ArrayList<EmotionItem> items;
    public Context context;

    public EmotionAdapter(ArrayList<EmotionItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false takes layout params from the RecyclerView while leaving
        // the attaching to it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gbwhats_item_emotion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read once per bind and captured by both listeners; because the listeners are replaced on
        // every bind, a recycled holder never acts on an earlier row's text.
        final String text = items.get(position).text;
        holder.textView.setText(text);
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmotionListBuilder.copyText(context, text);
            }
        });
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmotionListBuilder.shareToWhatsApp(context, text);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three views once per created row, so binding only sets text and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public View copyButton;
        public View shareButton;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txtEmotion);
            copyButton = itemView.findViewById(R.id.btnCopy);
            shareButton = itemView.findViewById(R.id.btnShare);
        }
    }
}
