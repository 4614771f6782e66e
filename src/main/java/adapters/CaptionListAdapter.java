/*
 * Feeds a BaseAdapter list with caption strings. getCount, getItem and getItemId all index the
 * same list, and the position doubles as the id. getView reuses the row it is given when it can,
 * and it hands the copy and share work to EmotionListBuilder's static helpers.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;

import app.ads.EmotionListBuilder;

import java.util.ArrayList;

/**
 * One row per caption, with a copy button and a share-to-WhatsApp button.
 */
public class CaptionListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> captions;

    public CaptionListAdapter(Context context, ArrayList<String> captions) {
        this.context = context;
        this.captions = captions;
    }

    @Override
    public int getCount() {
        return captions.size();
    }

    @Override
    public Object getItem(int position) {
        return captions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView inflates a new row; a recycled row keeps its layout and gets new
        // text and new listeners.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gbwhats_item_caption, parent, false);
        }
        final String caption = captions.get(position);
        ((TextView) convertView.findViewById(R.id.txtCaption)).setText(caption);
        // Listeners are set again on every call, replacing those of the row's previous caption, so
        // a recycled row never copies or shares the old text.
        convertView.findViewById(R.id.btnCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmotionListBuilder.copyText(context, caption);
            }
        });
        convertView.findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmotionListBuilder.shareToWhatsApp(context, caption);
            }
        });
        return convertView;
    }
}
