package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

/**
 * Fires when the controls' time is up and hands the hiding to the UI thread.
 */
public final class GBWhats_WebMainActivity$ControlsHolder$HideCallback implements Runnable {
    public final GBWhats_WebMainActivity$ControlsHolder this$1;

    public GBWhats_WebMainActivity$ControlsHolder$HideCallback(GBWhats_WebMainActivity$ControlsHolder holder) {
        this.this$1 = holder;
    }

    @Override
    public final void run() {
        this.this$1.this$0.runOnUiThread(new ControlsHideTask(this));
    }
}
