/*
 * Click handler that loads, in the activity's WebView, the URL carried as the "link" extra of the
 * activity's intent. The extra is read at click time.
 */
package app.videodownloader;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class LinkLoadClickListener implements View.OnClickListener {
    public final GBWhats_WebMainActivity activity;

    public LinkLoadClickListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.webView.loadUrl(this.activity.getIntent().getStringExtra("link"));
    }
}
