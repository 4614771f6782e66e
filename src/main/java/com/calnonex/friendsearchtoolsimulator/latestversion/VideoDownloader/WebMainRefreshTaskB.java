/*
 * Identical task: calls refreshState followed by refreshViews on the web activity reached through
 * the given chrome client's owner field, whenever it is run.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

public final class WebMainRefreshTaskB implements Runnable {
    public final GBWhats_WebMainActivity.WebMainClient.WebMainChromeClient callback;

    public WebMainRefreshTaskB(GBWhats_WebMainActivity.WebMainClient.WebMainChromeClient callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.owner.webMainActivity.refreshState();
        this.callback.owner.webMainActivity.refreshViews();
    }
}
