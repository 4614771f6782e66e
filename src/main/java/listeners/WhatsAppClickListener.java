package listeners;

import android.app.Dialog;
import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.Common.GBWhats_MainActivity;

/**
 * Closes the WhatsApp choice dialog and opens the folder picker at the WhatsApp status folder.
 */
public final class WhatsAppClickListener implements View.OnClickListener {
    public final GBWhats_MainActivity activity;
    public final Dialog dialog;

    public WhatsAppClickListener(GBWhats_MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.requestFolderAccess("wa");
    }
}
