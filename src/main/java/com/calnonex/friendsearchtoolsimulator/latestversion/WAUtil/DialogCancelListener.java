/*
 * Click listener that only dismisses the dialog given to its constructor; the video screen's
 * delete dialog uses it for its cancel button.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
