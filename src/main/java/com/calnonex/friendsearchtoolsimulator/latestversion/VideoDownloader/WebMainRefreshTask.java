/*
 * Runnable that, when run, calls refreshState and then refreshViews, in that order, on the web
 * activity reached through its chrome client's owner.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

public final class WebMainRefreshTask implements Runnable {
    public final GBWhats_WebMainActivity.WebMainClient.WebMainChromeClient callback;

    public WebMainRefreshTask(GBWhats_WebMainActivity.WebMainClient.WebMainChromeClient callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.owner.webMainActivity.refreshState();
        this.callback.owner.webMainActivity.refreshViews();
    }
}
