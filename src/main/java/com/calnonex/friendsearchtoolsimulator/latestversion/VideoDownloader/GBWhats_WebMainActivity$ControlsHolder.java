package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The browser's bottom controls (the Videos and Images tabs). show makes them visible and hides
 * them again after HIDE_DELAY ms through HideCallback and ControlsHideTask. Written as a top-level
 * class under this binary name because ControlsHideTask names it so.
 */
public final class GBWhats_WebMainActivity$ControlsHolder {
    public static final long HIDE_DELAY = 5000;
    public final GBWhats_WebMainActivity this$0;
    public final View view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final GBWhats_WebMainActivity$ControlsHolder$HideCallback hideCallback = new GBWhats_WebMainActivity$ControlsHolder$HideCallback(this);

    public GBWhats_WebMainActivity$ControlsHolder(GBWhats_WebMainActivity activity, View view) {
        this.this$0 = activity;
        this.view = view;
    }

    public final void show() {
        view.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hideCallback);
        handler.postDelayed(hideCallback, HIDE_DELAY);
    }

    public final void cancel() {
        handler.removeCallbacks(hideCallback);
    }
}
