package app.ads;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

import emotion.EmotionItem;

/**
 * Shared helpers of the text screens: adds an emoticon row to a list, shows a toast, and copies or
 * shares a text.
 */
public class EmotionListBuilder {

    public static void addItem(int id, String text, ArrayList list) {
        list.add(new EmotionItem(id, text));
    }

    public static void showMessage(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        showMessage(context, "Copied To Clipboard", Toast.LENGTH_SHORT);
    }

    /**
     * Sends the text to WhatsApp, else to WhatsApp Business, else toasts that neither is there.
     */
    public static void shareToWhatsApp(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(intent.setPackage("com.whatsapp"));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(intent.setPackage("com.whatsapp.w4b"));
            } catch (ActivityNotFoundException e2) {
                showMessage(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT);
            }
        }
    }
}
