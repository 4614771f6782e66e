/*
 * Lists caption file paths, showing each as its bare file name. A tap passes the path to the
 * captions screen through a static field on GBWhats_CaptionActivity rather than an Intent extra.
 * The field is written before startActivity, so it already holds this path when the new screen
 * starts.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.Caption.GBWhats_CaptionActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Caption.GBWhats_CaptionsByFilesActivity;

import java.util.ArrayList;

/**
 * One row per caption file of a category, named after the file. A tap opens that file's captions.
 */
public class CategoryListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> files;

    public CategoryListAdapter(Context context, ArrayList<String> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gbwhats_item_category, parent, false);
        }
        final String file = files.get(position);
        // "captions/Festivals/New Year.txt" shows as "New Year".
        String name = file.substring(file.lastIndexOf('/') + 1);
        // Only a trailing ".txt" (4 characters) is cut. A path without '/' is used whole, because
        // lastIndexOf gives -1 and the substring then starts at 0.
        if (name.endsWith(".txt")) {
            name = name.substring(0, name.length() - 4);
        }
        ((TextView) convertView.findViewById(R.id.txtCategory)).setText(name);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Static hand-off: the last tapped path wins, and it stays set after the captions
                // screen closes.
                GBWhats_CaptionActivity.captionFileName = file;
                context.startActivity(new Intent(context, GBWhats_CaptionsByFilesActivity.class));
            }
        });
        return convertView;
    }
}
