package state;

import media.DownloadManager;

/**
 * Holds the found-media list shared by the browser, its page callbacks and the source dialog. It
 * starts empty, so a callback can add to it before any page replaced it.
 */
public class DownloadState {
    public static DownloadManager downloadManager = new DownloadManager();
}
