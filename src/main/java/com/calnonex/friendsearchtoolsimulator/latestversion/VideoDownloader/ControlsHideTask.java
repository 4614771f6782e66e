package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

/**
 * Posted to hide the player controls: run reaches hideControls through the callback's two
 * references, holder and its activity, so callback must be non-null.
 */
public final class ControlsHideTask implements Runnable {

    public final GBWhats_WebMainActivity.ControlsHolder.HideCallback callback;

    public ControlsHideTask(GBWhats_WebMainActivity.ControlsHolder.HideCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.holder.activity.hideControls();
    }
}
