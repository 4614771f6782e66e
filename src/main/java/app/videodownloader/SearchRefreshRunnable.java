/*
 * UI-thread step posted by SearchUrlCallback at the end of each callback, calling updateVideoList
 * and then refreshVideoList on the callback's activity.
 */
package app.videodownloader;

public final class SearchRefreshRunnable implements Runnable {
    public final SearchUrlCallback owner;

    public SearchRefreshRunnable(SearchUrlCallback searchUrlCallback) {
        this.owner = searchUrlCallback;
    }

    @Override
    public final void run() {
        this.owner.activity.updateVideoList();
        this.owner.activity.refreshVideoList();
    }
}
