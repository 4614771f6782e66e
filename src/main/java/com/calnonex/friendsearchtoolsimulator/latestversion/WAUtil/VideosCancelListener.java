/*
 * Closes the video delete confirmation dialog it was built with when its cancel button is tapped,
 * so no videos are deleted.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import android.app.Dialog;
import android.view.View;

public final class VideosCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public VideosCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
