/*
 * Tests the in-app browser and its downloader against a local HttpServer that serves whatever byte
 * arrays a test puts in the served map and answers 404 for other paths. serve() also points the
 * ad-filter fetch at that server through the video.adfilter.url system property and sends the
 * DownloadPaths folders under external storage; stop() shuts the server and clears the property.
 * The shadow WebView loads nothing, so pageLoaded() plays the client callbacks and hands the page
 * HTML to the script callback. Downloads finish asynchronously, so awaitStatus() polls the status
 * text while idling the main looper.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.friendsearchtoolsimulator.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import util.DownloadPaths;

/** The browser, with pages, media and the ad-filter list served from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class VideoBrowserTest {
    /**
     * "video bytes " is 12 bytes, so the clip is 6000 bytes.
     */
    private static final byte[] CLIP = "video bytes ".repeat(500).getBytes(StandardCharsets.UTF_8);
    /**
     * Path to response body; tests add entries before the browser requests them, and the handler
     * reads them on the server's thread.
     */
    private final Map<String, byte[]> served = new HashMap<>();
    /**
     * Counted on the server's handler thread and read by the test, hence atomic.
     */
    private final AtomicInteger filterRequests = new AtomicInteger();
    private HttpServer server;
    private String base;
    private Application app;

    @Before
    public void serve() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/filters.txt")) {
                filterRequests.incrementAndGet();
            }
            byte[] body = served.get(path);
            // A length of -1 sends no body with the 404; a 200 carries the exact body length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        // Built from the port actually bound, since it was chosen at start.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        served.put("/clip.mp4", CLIP);
        // One hosts-file line and one "||host^" rule; the filter test expects both hosts blocked,
        // including a subdomain of the second.
        served.put("/filters.txt", "# hosts\n0.0.0.0 ads.blocked.test\n||tracker.test^\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("video.adfilter.url", base + "/filters.txt");
        File root = new File(Environment.getExternalStorageDirectory(), "VideoDownloader");
        // Static download folders are redirected so saved files land in this test's external
        // storage, where tests read them back.
        DownloadPaths.rootDir = root.getPath();
        DownloadPaths.imageDir = new File(root, "Images").getPath();
        DownloadPaths.statusDir = new File(root, "Status").getPath();
        DownloadPaths.videoDir = new File(root, "Videos").getPath();
    }

    @After
    public void stop() {
        server.stop(0);
        // Cleared so later tests in the same JVM do not inherit this test's filter address.
        System.clearProperty("video.adfilter.url");
    }

    private GBWhats_WebMainActivity open(String link) {
        // The "link" extra carries the address the browser opens first.
        Intent intent = new Intent(app, GBWhats_WebMainActivity.class).putExtra("link", link);
        GBWhats_WebMainActivity browser = Robolectric.buildActivity(GBWhats_WebMainActivity.class, intent).setup().get();
        // Runs work the activity posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return browser;
    }

    /** The WebView's client callbacks for the loaded address, then the page's HTML to the script callback they set. */
    private void pageLoaded(GBWhats_WebMainActivity browser, String html) {
        ShadowWebView web = shadowOf(browser.webView);
        String url = web.getLastLoadedUrl();
        web.getWebViewClient().onPageStarted(browser.webView, url, null);
        web.getWebViewClient().onPageFinished(browser.webView, url);
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the finished page triggered the activity's HTML-fetching script before its
        // callback is used.
        assertEquals(GBWhats_WebMainActivity.PAGE_HTML_SCRIPT, web.getLastEvaluatedJavascript());
        // evaluateJavascript results arrive JSON-encoded, so the HTML is quoted the same way.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(html));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void choose(GBWhats_WebMainActivity browser, int tab, int item) {
        browser.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clicks the entry at the given position in the tab's chooser dialog.
        shadowOf(dialog).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String awaitStatus(GBWhats_WebMainActivity browser, String... ends) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s; returns the first status starting with any given
        // prefix, otherwise the last status so the failing assertion shows it.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = browser.statusText.getText().toString();
            for (String end : ends) {
                if (text.startsWith(end)) {
                    return text;
                }
            }
            Thread.sleep(20);
        }
        return browser.statusText.getText().toString();
    }

    @Test
    public void findsTheVideoInTheServedPageAndDownloadsItIntoTheList() throws Exception {
        // The clip address sits in an og:video meta tag.
        String page = "<html><head><meta property=\"og:video\" content=\"" + base + "/clip.mp4\"></head><body>clip</body></html>";
        served.put("/page.html", page.getBytes(StandardCharsets.UTF_8));
        GBWhats_WebMainActivity browser = open(base + "/page.html");
        assertEquals(base + "/page.html", shadowOf(browser.webView).getLastLoadedUrl());

        pageLoaded(browser, page);
        // The tab label carries the number of videos found on the page.
        assertEquals("Videos (1)", browser.videosTab.getText().toString());
        final List<String> texts = new ArrayList<>();
        // Records every status change so progress messages can be checked after the download has
        // finished.
        browser.statusText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        choose(browser, R.id.videosTab, 0);
        // Waiting for "Error" too makes a failed download end the wait early with its message.
        assertEquals("Download complete", awaitStatus(browser, "Download complete", "Error"));
        assertEquals("Downloading video", texts.get(0));
        assertTrue(texts.toString(), texts.contains("Downloading video - 100 % complete"));
        // The saved file takes its name from the last segment of the clip's address.
        assertArrayEquals(CLIP, Files.readAllBytes(new File(DownloadPaths.videoDir, "clip.mp4").toPath()));

        // A freshly built downloads screen must find the saved clip in the video folder.
        GBWhats_DownloadsVideoActivity list = Robolectric.buildActivity(GBWhats_DownloadsVideoActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.downloadsCompletedList);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("clip.mp4", list.files.get(0).getName());
    }

    @Test
    public void adFilterIsFetchedOnceADayAndItsHostsAreBlocked() throws Exception {
        GBWhats_WebMainActivity browser = open(base + "/none.html");
        String today = new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(new Date());
        // Waits up to 250 rounds of 20 ms, about 5 s, for the fetch date saved in "settings" to
        // become today in "dd MM yyyy" form.
        for (int i = 0; i < 250 && !today.equals(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("adFiltersLasUpdated", "")); i++) {
            Thread.sleep(20);
        }
        assertEquals(today, app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("adFiltersLasUpdated", ""));
        WebViewClient client = shadowOf(browser.webView).getWebViewClient();
        // A non-null response means the request was intercepted; both listed hosts are caught and
        // the served clip passes.
        assertNotNull(client.shouldInterceptRequest(browser.webView, request("https://ads.blocked.test/banner.js")));
        assertNotNull(client.shouldInterceptRequest(browser.webView, request("https://cdn.tracker.test/t.gif")));
        assertNull(client.shouldInterceptRequest(browser.webView, request(base + "/clip.mp4")));

        // Same day: no second fetch, and the saved list still blocks in a new browser.
        GBWhats_WebMainActivity again = open(base + "/none.html");
        // Gives a second fetch time to reach the server before the request count is checked.
        Thread.sleep(200);
        assertEquals(1, filterRequests.get());
        assertNotNull(shadowOf(again.webView).getWebViewClient().shouldInterceptRequest(again.webView, request("https://ads.blocked.test/x")));
    }

    @Test
    public void enterLoadsAnAddressAHostOrASearch() {
        GBWhats_WebMainActivity browser = open(base + "/none.html");
        String[][] typed = {
                {base + "/typed.html", base + "/typed.html"},
                {"example.test/a", "https://example.test/a"},
                {"funny cats", browser.getString(R.string.video_search_url) + "funny%20cats"}};
        for (String[] entry : typed) {
            browser.urlInput.setText(entry[0]);
            browser.urlInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            assertEquals(entry[1], shadowOf(browser.webView).getLastLoadedUrl());
            // The input field is rewritten to the address actually loaded.
            assertEquals(entry[1], browser.urlInput.getText().toString());
        }
    }

    @Test
    public void sitePagesArePickedForPlaylistsOrPlayerQualities() throws Exception {
        // The playlist names one segment relative to its own address and one absolute; the
        // downloaded file must be the two joined, "first-second".
        served.put("/v/clip.mp4.m3u8", ("#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2,\nseg1.ts\n#EXTINF:2,\n" + base + "/v/seg2.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));
        served.put("/v/seg1.ts", "first-".getBytes(StandardCharsets.UTF_8));
        served.put("/v/seg2.ts", "second".getBytes(StandardCharsets.UTF_8));
        GBWhats_WebMainActivity browser = open(base + "/hls-preload/watch");
        pageLoaded(browser, "<html><head><link rel=\"preload\" href=\"" + base + "/v/other.m3u8\">"
                + "<link rel=\"preload\" href=\"" + base + "/v/clip.mp4.m3u8\"></head></html>");
        // Two preload links are offered and the tab counts one, the playlist served above.
        assertEquals("Videos (1)", browser.videosTab.getText().toString());
        choose(browser, R.id.videosTab, 0);
        assertEquals("Download complete", awaitStatus(browser, "Download complete", "Error"));
        // The saved file is named clip.mp4, from the playlist name without ".m3u8".
        assertEquals("first-second", new String(Files.readAllBytes(new File(DownloadPaths.videoDir, "clip.mp4").toPath()), StandardCharsets.UTF_8));

        browser.urlInput.setText(base + "/flashvars-player/watch");
        browser.urlInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The quality list holds two addresses, so the tab shows two videos.
        pageLoaded(browser, "<html><script>var flashvars_1 = {}; var qualityItems_1 = '[{\"url\":\"" + base
                + "/q480.mp4\"},{\"url\":\"" + base + "/q720.mp4\"}]';\nplayerObjList = {};</script></html>");
        assertEquals("Videos (2)", browser.videosTab.getText().toString());

        // A player script without a quality list finds nothing and does not stop the browser.
        browser.urlInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        pageLoaded(browser, "<html><script>var flashvars_2 = {};</script></html>");
        // The count resets on each page load, so zero here shows earlier finds were dropped and
        // the page was still handled.
        assertEquals("Videos (0)", browser.videosTab.getText().toString());
    }

    @Test
    public void imagesGoToTheirFolderAnExistingFileIsKeptAndAFailedFetchIsReported() throws Exception {
        served.put("/pic.png", new byte[]{1, 2, 3});
        GBWhats_WebMainActivity browser = open(base + "/page.html");
        String page = "<html><head><meta property=\"og:video\" content=\"" + base + "/missing.mp4\"></head></html>";
        pageLoaded(browser, page);
        // Images come from resources the page loads, reported here through onLoadResource.
        shadowOf(browser.webView).getWebViewClient().onLoadResource(browser.webView, base + "/pic.png");
        assertEquals("Images (1)", browser.imagesTab.getText().toString());
        choose(browser, R.id.imagesTab, 0);
        assertEquals("Download complete", awaitStatus(browser, "Download complete", "Error"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(DownloadPaths.imageDir, "pic.png").toPath()));

        choose(browser, R.id.videosTab, 0);
        String error = awaitStatus(browser, "Error", "Download complete");
        // The status reports the 404 from the server and no file is left behind.
        assertTrue(error, error.startsWith("Error downloading video: ") && error.contains("404"));
        assertTrue(!new File(DownloadPaths.videoDir, "missing.mp4").exists());

        File kept = new File(DownloadPaths.videoDir, "clip.mp4");
        // A one-byte file with the clip's name is written first so the next download meets an
        // existing file.
        try (FileOutputStream out = new FileOutputStream(kept)) {
            out.write(new byte[]{9});
        }
        pageLoaded(browser, page.replace("missing.mp4", "clip.mp4"));
        choose(browser, R.id.videosTab, 0);
        // An existing file is reported with its location instead of being fetched again.
        assertTrue(awaitStatus(browser, "Video downloaded at ").startsWith("Video downloaded at "));
        // Gives any late write a chance to land before checking that the file still holds its
        // single byte.
        Thread.sleep(100);
        assertArrayEquals(new byte[]{9}, Files.readAllBytes(kept.toPath()));
    }

    /**
     * Only getUrl carries test data; the other fields are fixed for a plain subresource GET.
     */
    private static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }
}
