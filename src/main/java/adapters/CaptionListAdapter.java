package adapters;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calnonex.friendsearchtoolsimulator.R;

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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gbwhats_item_caption, parent, false);
        }
        final String caption = captions.get(position);
        ((TextView) convertView.findViewById(R.id.txtCaption)).setText(caption);
        convertView.findViewById(R.id.btnCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("text", caption));
                Toast.makeText(context, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        convertView.findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, caption);
                try {
                    context.startActivity(intent.setPackage("com.whatsapp"));
                } catch (ActivityNotFoundException e) {
                    try {
                        context.startActivity(intent.setPackage("com.whatsapp.w4b"));
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        return convertView;
    }
}
