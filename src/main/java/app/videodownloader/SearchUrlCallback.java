/*
 * Takes a page's HTML delivered as a JSON-encoded string, scrapes video addresses from it and
 * queues them on the shared download manager. The page URL in the activity's input field picks the
 * rules. A match on the first customised search entry reads HLS playlist preload links; a match on
 * the second cuts quality URLs out of an inline player script; both can apply to one page. A parse
 * failure is logged, whatever was collected is still queued, and the list refresh is then posted
 * to the UI thread.
 */
package app.videodownloader;

import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import media.DownloadManager;
import media.VideoLink;
import state.DownloadState;

public final class SearchUrlCallback implements ValueCallback<String> {
    public final GBWhats_WebMainActivity activity;

    public SearchUrlCallback(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveValue(String value) {
        AppCompatActivity context = this.activity.context;
        String pageUrl = this.activity.urlInput.getText().toString();
        ArrayList<VideoLink> links = new ArrayList<>();
        // The array must hold at least two entries, because indexes 0 and 1 are read below. A
        // shorter array throws inside the try, and the catch logs it.
        String[] customisedSearches = context.getResources().getStringArray(R.array.customised_searches);
        JsonReader jsonReader = new JsonReader(new StringReader(value));
        // Lenient mode lets the reader accept a bare top-level string and unescape it. Any other
        // top-level value, such as the literal null, skips all parsing.
        jsonReader.setLenient(true);
        String flashVarsPrefix = "var flashvars_";
        try {
            if (jsonReader.peek() == JsonToken.STRING) {
                String html = jsonReader.nextString();
                if (html != null) {
                    Element document = Jsoup.parse(html);
                    if (pageUrl.contains(customisedSearches[0])) {
                        // Prefer preloaded .mp4.m3u8 playlists, fall back to any .m3u8 playlist
                        Elements preloadLinks = document.select("link[rel=\"preload\"]");
                        boolean found = false;
                        Iterator<Element> iterator = preloadLinks.iterator();
                        while (iterator.hasNext()) {
                            Element element = iterator.next();
                            // The first pass takes only hrefs ending in .mp4.m3u8 and marks them
                            // as streams; found records whether any of them matched.
                            if (element.attr("href").endsWith(".mp4.m3u8")) {
                                VideoLink videoLink = new VideoLink();
                                videoLink.url = element.attr("href");
                                videoLink.stream = Boolean.TRUE;
                                links.add(videoLink);
                                found = true;
                            }
                        }
                        // Only when the first pass matched nothing does the second accept any href
                        // containing .m3u8, for example a.m3u8?t=1.
                        if (!found) {
                            Iterator<Element> fallbackIterator = preloadLinks.iterator();
                            while (fallbackIterator.hasNext()) {
                                Element element = fallbackIterator.next();
                                if (element.attr("href").contains(".m3u8")) {
                                    VideoLink videoLink = new VideoLink();
                                    videoLink.url = element.attr("href");
                                    videoLink.stream = Boolean.TRUE;
                                    links.add(videoLink);
                                }
                            }
                        }
                    }
                    if (pageUrl.contains(customisedSearches[1])) {
                        Iterator<Element> scripts = document.select("script").iterator();
                        while (scripts.hasNext()) {
                            String script = scripts.next().data().trim();
                            // Only scripts whose trimmed text begins with "var flashvars_" are
                            // read, and each such script adds its own entries.
                            if (script.startsWith(flashVarsPrefix)) {
                                // Cut the qualityItems JSON array out of the player script
                                String qualityItems = script.split("qualityItems")[1].split(" = ")[1].split("playerObjList")[0].replaceAll("\\\\", "").substring(1);
                                // Trimming and dropping the last two characters removes the
                                // closing quote and semicolon, so [{"url":"x"}]'; becomes
                                // [{"url":"x"}]. Each object's url then becomes a non-stream link.
                                JSONArray jsonArray = new JSONArray(qualityItems.trim().substring(0, qualityItems.trim().length() - 2));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    VideoLink qualityLink = new VideoLink();
                                    qualityLink.url = jsonObject.getString("url");
                                    qualityLink.stream = Boolean.FALSE;
                                    links.add(qualityLink);
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | JSONException | RuntimeException e) {
            // A failure aborts only the rest of the scraping; links gathered before it are still
            // queued below.
            e.printStackTrace();
        }
        // A fresh manager replaces the shared one whenever any link was found, so this page's
        // links start a new list. With no links, the existing manager stays.
        if (links.size() > 0) {
            DownloadState.downloadManager = new DownloadManager();
        }
        for (VideoLink link : links) {
            String linkUrl = link.url;
            if (linkUrl != null && !linkUrl.isEmpty()) {
                if (!link.stream && DownloadState.downloadManager == null) {
                    DownloadState.downloadManager = new DownloadManager();
                }
                DownloadState.downloadManager.addDownload(null, link.url, "Video");
            }
        }
        // The refresh is posted even when nothing was found, so the list redraws after every
        // callback.
        this.activity.runOnUiThread(new SearchRefreshRunnable(this));
    }
}
