/*
 * Click listener that dismisses the dialog it was built with, so a dialog button such as the
 * delete dialog's cancel closes it.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
