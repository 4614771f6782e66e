/*
 * Takes a page's HTML delivered as a JSON-encoded string and reads the video address from its
 * og:video meta tags. That address becomes the only entry in the shared download manager's video
 * list, and the list refresh is then posted to the UI thread.
 */
package app.videodownloader;

import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.ValueCallback;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

import java.io.StringReader;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import state.DownloadState;

public final class VideoUrlCallback implements ValueCallback<String> {
    public final GBWhats_WebMainActivity activity;

    public VideoUrlCallback(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveValue(String value) {
        if (value != null) {
            // Any exception in the steps below, such as a missing shared manager, is swallowed,
            // and the refresh is then not posted.
            try {
                JsonReader jsonReader = new JsonReader(new StringReader(value));
                jsonReader.setLenient(true);
                if (jsonReader.peek() == JsonToken.STRING) {
                    String html = jsonReader.nextString();
                    if (html != null) {
                        // The last og:video meta tag holds the video address
                        Elements metaTags = Jsoup.parse(html).select("meta[property=\"og:video\"]");
                        // With no og:video tag the address is null, and that null is still queued.
                        String attr = metaTags.isEmpty() ? null : metaTags.get(metaTags.size() - 1).attr("content");
                        // The list is replaced rather than appended to, so earlier entries are
                        // discarded.
                        DownloadState.downloadManager.videos = new ArrayList<>();
                        DownloadState.downloadManager.addDownload(null, attr, "Video");
                        this.activity.runOnUiThread(new OwnerRefreshRunnable(this));
                    }
                }
            } catch (Exception unused) {
            }
        }
    }
}
