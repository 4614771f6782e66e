/*
 * Closes the wallpaper delete confirmation dialog it was built with when its cancel button is
 * tapped, so nothing is deleted.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import android.app.Dialog;
import android.view.View;

public final class WallpaperCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public WallpaperCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
