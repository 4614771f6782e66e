package status.saver;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The status saver's preferences: the file "USER PREFS", where "WhatsApp_Uri" holds the status
 * folder granted through the folder picker.
 */
public class UserPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public UserPrefs(Context context) {
        this.prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public String getWhatsAppUri() {
        return this.prefs.getString("WhatsApp_Uri", "");
    }
}
