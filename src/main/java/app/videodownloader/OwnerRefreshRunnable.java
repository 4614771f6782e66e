/*
 * UI-thread step posted by VideoUrlCallback that calls updateVideoList and then refreshVideoList
 * on the callback's activity.
 */
package app.videodownloader;

public final class OwnerRefreshRunnable implements Runnable {
    public final VideoUrlCallback owner;

    public OwnerRefreshRunnable(VideoUrlCallback videoUrlCallback) {
        this.owner = videoUrlCallback;
    }

    @Override
    public final void run() {
        this.owner.activity.updateVideoList();
        this.owner.activity.refreshVideoList();
    }
}
