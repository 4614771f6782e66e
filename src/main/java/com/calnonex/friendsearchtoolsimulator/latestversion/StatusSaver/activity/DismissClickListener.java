package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog on click. It serves as the cancel button of the delete dialog
 * and of the WhatsApp choice dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
