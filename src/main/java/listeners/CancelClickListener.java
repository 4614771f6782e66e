package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog on click. It serves as the cancel button of the WhatsApp choice
 * dialog.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
