/*
 * Closes the delete-all confirmation dialog it was built with when its cancel button is tapped, so
 * no files are deleted.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import android.app.Dialog;
import android.view.View;

public final class AllFilesCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public AllFilesCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
