package app.ads;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import emotion.EmotionItem;

/**
 * Shared helpers of the text screens: adds an emoticon row to a list, and shows a toast.
 */
public class EmotionListBuilder {

    public static void addItem(int id, String text, ArrayList list) {
        list.add(new EmotionItem(id, text));
    }

    public static void showMessage(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
