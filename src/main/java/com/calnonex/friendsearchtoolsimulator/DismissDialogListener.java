/*
 * Dialog button listener that only dismisses the dialog whose button was pressed, whatever button
 * index it is given.
 */
package com.calnonex.friendsearchtoolsimulator;

import android.content.DialogInterface;

/**
 * Listener for just dismissing a dialog
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
