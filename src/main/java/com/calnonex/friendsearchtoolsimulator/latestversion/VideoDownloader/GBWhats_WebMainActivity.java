/*
 * Runs an in-app browser that finds media on the pages it loads. The "link" extra or the typed
 * text is loaded into the WebView, and WebMainClient intercepts each request, returning an empty
 * response for addresses the ad filter matches. When a page starts, a new shared DownloadManager
 * replaces the old one, image resources are added to it as they load, and on finish the page HTML
 * is handed to a search or a video callback depending on the site. The tab counts, source dialog,
 * address field, action button and progress bar are refreshed through the helper methods as these
 * events arrive. ControlsHolder shows the bottom tabs for five seconds after each touch or found
 * video.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.anthonycr.progress.AnimatedProgressBar;
import com.calnonex.friendsearchtoolsimulator.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;

import adfilter.AdFilterStore;
import app.ads2.InterstitialHelper;
import app.videodownloader.ActionClickListener;
import app.videodownloader.AdFilterUpdateRunnable;
import app.videodownloader.ClearClickListener;
import app.videodownloader.EnterKeyListener;
import app.videodownloader.HomeFocusListener;
import app.videodownloader.ImagesTabClickListener;
import app.videodownloader.LinkLoadClickListener;
import app.videodownloader.ListItemClickListener;
import app.videodownloader.MoreOptionsClickListener;
import app.videodownloader.ProgressResetRunnable;
import app.videodownloader.ProgressTimer;
import app.videodownloader.SearchClickListener;
import app.videodownloader.SearchUrlCallback;
import app.videodownloader.VideoUrlCallback;
import app.videodownloader.VideosTabClickListener;
import dialogs.SourceDialogFragment;
import media.DownloadManager;
import state.DownloadState;

/**
 * The downloader's browser. It opens the "link" extra, loads a typed address or searches for typed
 * words, blocks requests the ad filter lists, reads each loaded page for videos (and collects the
 * images it loads), and lists them in the source dialog for download.
 */
public class GBWhats_WebMainActivity extends AppCompatActivity {
    /** Returns the page HTML to SearchUrlCallback or VideoUrlCallback. */
    public static final String PAGE_HTML_SCRIPT = "(function(){return document.documentElement.outerHTML;})()";

    public AppCompatActivity context;
    public AdFilterStore adFilterStore;
    public AutoCompleteTextView urlInput;
    public WebView webView;
    public View moreOptionsView;
    public AnimatedProgressBar progressBar;
    public SourceDialogFragment sourceDialog;
    public TextView statusText;
    public Button actionButton;
    public Button videosTab;
    public Button imagesTab;
    /**
     * Owns the bottom tabs' view and their hide timer; cancelled in onDestroy.
     */
    public ControlsHolder controlsHolder;
    /**
     * Every finished network address, with no duplicates, and the suggestion list of the address
     * field.
     */
    public ArrayAdapter<String> history;
    public ProgressTimer progressTimer;
    /**
     * Set by refreshState from the WebView's progress; chooses stop or reload for the action
     * button.
     */
    public boolean loading;
    /**
     * Last address read from the WebView by refreshState; null before any page has loaded.
     */
    public String currentUrl;

    /**
     * The browser's bottom controls (the Videos and Images tabs). show makes them visible and hides
     * them again after HIDE_DELAY ms through HideCallback and ControlsHideTask.
     */
    public static final class ControlsHolder {
        public static final long HIDE_DELAY = 5000;
        public final GBWhats_WebMainActivity activity;
        public final View view;
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final HideCallback hideCallback = new HideCallback(this);

        public ControlsHolder(GBWhats_WebMainActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        public final void show() {
            view.setVisibility(View.VISIBLE);
            // Removing the pending hide first means each call restarts the full five-second wait
            // rather than adding a second timer.
            handler.removeCallbacks(hideCallback);
            handler.postDelayed(hideCallback, HIDE_DELAY);
        }

        public final void cancel() {
            handler.removeCallbacks(hideCallback);
        }

        /**
         * Fires when the controls' time is up and hands the hiding to the UI thread.
         */
        public static final class HideCallback implements Runnable {
            public final ControlsHolder holder;

            public HideCallback(ControlsHolder holder) {
                this.holder = holder;
            }

            @Override
            public final void run() {
                // The handler already runs on the main looper, so runOnUiThread runs the hide task
                // at once.
                this.holder.activity.runOnUiThread(new ControlsHideTask(this));
            }
        }
    }

    /**
     * Blocks what the ad filter lists, runs the progress bar and reads each finished page.
     */
    public static class WebMainClient extends WebViewClient {
        public final GBWhats_WebMainActivity webMainActivity;

        public WebMainClient(GBWhats_WebMainActivity webMainActivity) {
            this.webMainActivity = webMainActivity;
        }

        /**
         * Refreshes the address field and the action button as the page loads.
         */
        public static class WebMainChromeClient extends WebChromeClient {
            public final WebMainClient owner;

            public WebMainChromeClient(WebMainClient owner) {
                this.owner = owner;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                owner.webMainActivity.runOnUiThread(new WebMainRefreshTask(this));
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                owner.webMainActivity.runOnUiThread(new WebMainRefreshTaskB(this));
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Called for every request, including sub-resources; a match is answered with an empty
            // text/plain body so the blocked item loads as nothing, while null lets the WebView
            // fetch normally.
            if (webMainActivity.adFilterStore.matches(request.getUrl().toString())) {
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
            }
            return null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            GBWhats_WebMainActivity activity = webMainActivity;
            // A fresh manager drops everything found on the previous page, so the tab counts fall
            // to zero and the open dialog empties.
            DownloadState.downloadManager = new DownloadManager();
            activity.updateVideoList();
            activity.refreshVideoList();
            activity.progressBar.setProgress(0);
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.startProgressTimer();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            String path = Uri.parse(url).getPath();
            if (URLUtil.isNetworkUrl(url) && path != null && path.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp)$")) {
                DownloadState.downloadManager.addDownload(null, url, "Image");
                webMainActivity.updateVideoList();
                webMainActivity.refreshVideoList();
            }
            // Every loaded resource, image or not, restarts the progress timer.
            webMainActivity.startProgressTimer();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            GBWhats_WebMainActivity activity = webMainActivity;
            if (activity.progressTimer != null) {
                // The timer is stopped before the bar is set to 100, so a last tick cannot move it
                // back.
                activity.progressTimer.cancel();
            }
            activity.progressBar.setProgress(100);
            // The full bar stays visible for 300 ms before ProgressResetRunnable runs.
            view.postDelayed(new ProgressResetRunnable(activity), 300);
            // getPosition returns a negative value for an address not yet in the list, which keeps
            // the suggestion list free of duplicates.
            if (url != null && URLUtil.isNetworkUrl(url) && activity.history.getPosition(url) < 0) {
                activity.history.add(url);
            }
            // refreshViews reads loading and currentUrl, so refreshState must run first.
            activity.refreshState();
            activity.refreshViews();
            boolean customised = false;
            for (String site : activity.getResources().getStringArray(R.array.customised_searches)) {
                // The OR keeps the flag true once any listed site is contained in the address.
                customised |= url != null && url.contains(site);
            }
            if (customised) {
                // The same script returns the page HTML; only the callback that reads it differs
                // by site.
                view.evaluateJavascript(PAGE_HTML_SCRIPT, new SearchUrlCallback(activity));
            } else {
                view.evaluateJavascript(PAGE_HTML_SCRIPT, new VideoUrlCallback(activity));
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity_web_main);
        this.context = this;
        // Ad filter entries are kept in adfilters.txt in the app's private files folder.
        adFilterStore = new AdFilterStore(new File(getFilesDir(), "adfilters.txt"));

        urlInput = findViewById(R.id.urlInput);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        moreOptionsView = findViewById(R.id.moreOptions);
        statusText = findViewById(R.id.statusText);
        actionButton = findViewById(R.id.btnAction);
        videosTab = findViewById(R.id.videosTab);
        imagesTab = findViewById(R.id.imagesTab);
        controlsHolder = new ControlsHolder(this, findViewById(R.id.controls));

        history = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<String>());
        urlInput.setAdapter(history);
        urlInput.setOnKeyListener(new EnterKeyListener(this));
        urlInput.setOnFocusChangeListener(new HomeFocusListener(this));
        urlInput.setOnItemClickListener(new ListItemClickListener(this));
        findViewById(R.id.btnHome).setOnClickListener(new LinkLoadClickListener(this));
        findViewById(R.id.btnClear).setOnClickListener(new ClearClickListener(this));
        findViewById(R.id.btnGo).setOnClickListener(new SearchClickListener(this));
        actionButton.setOnClickListener(new ActionClickListener(this));
        moreOptionsView.setOnClickListener(new MoreOptionsClickListener(this));
        // The more-options view gets the reload and downloads menu built in onCreateContextMenu.
        registerForContextMenu(moreOptionsView);
        videosTab.setOnClickListener(new VideosTabClickListener(this));
        imagesTab.setOnClickListener(new ImagesTabClickListener(this));

        // JavaScript must be on for evaluateJavascript in onPageFinished to return the page HTML.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        WebMainClient client = new WebMainClient(this);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new WebMainClient.WebMainChromeClient(client));
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the page brings the controls back for a while.
                controlsHolder.show();
                // Returning false lets the WebView still receive the touch for scrolling and
                // links.
                return false;
            }
        });

        // Refresh the ad filter list once a day
        webView.post(new AdFilterUpdateRunnable(this));
        updateVideoList();
        controlsHolder.show();
        // The page, not the address field, starts with the focus, so the field follows the page.
        webView.requestFocus();
        String link = getIntent().getStringExtra("link");
        if (link != null) {
            // Without the extra no page is loaded and the address field keeps its initial text.
            webView.loadUrl(link);
        }
    }

    /**
     * Loads the typed text: an address as it is (https:// is put before a bare host name), anything
     * else as words for the search page of the video_search_url setting.
     */
    public final void search() {
        String text = urlInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        String address;
        if (URLUtil.isValidUrl(text) && text.contains("://")) {
            address = text;
        } else if (!text.contains(" ") && text.contains(".")) {
            address = "https://" + text;
        } else {
            address = getString(R.string.video_search_url) + Uri.encode(text);
        }
        // The keyboard and focus leave the field before showPage, since refreshViews only updates
        // the field while it has no focus.
        urlInput.dismissDropDown();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(urlInput.getWindowToken(), 0);
        urlInput.clearFocus();
        webView.requestFocus();
        showPage(address);
        webView.loadUrl(address);
    }

    /**
     * Shows an address (or nothing, to type a new one) in the address field.
     */
    public final void showPage(String address) {
        // The false argument sets the text without filtering, so no suggestion drop-down opens;
        // the cursor then goes to the end.
        urlInput.setText(address, false);
        urlInput.setSelection(urlInput.length());
    }

    /**
     * The action button stops a loading page and reloads a loaded one.
     */
    public final void performAction() {
        // Uses the state from the last refreshState, so a stop or reload reflects the page as last
        // read.
        if (loading) {
            webView.stopLoading();
        } else {
            webView.reload();
        }
    }

    /**
     * Counts the found videos and images on the tabs, and shows the controls when there are videos.
     */
    public final void updateVideoList() {
        DownloadManager manager = DownloadState.downloadManager;
        // Each tab shows its label followed by the count in parentheses, for example the videos
        // label then "(3)".
        videosTab.setText(getString(R.string.video_videos) + " (" + manager.videos.size() + ")");
        imagesTab.setText(getString(R.string.video_images) + " (" + manager.images.size() + ")");
        if (!manager.videos.isEmpty()) {
            // Each call with videos found restarts the controls' five-second display.
            controlsHolder.show();
        }
    }

    /**
     * Shows the new list in the source dialog when it is open.
     */
    public final void refreshVideoList() {
        if (sourceDialog != null) {
            sourceDialog.refresh();
        }
    }

    public final void refreshState() {
        currentUrl = webView.getUrl();
        // Any progress below 100 counts as still loading.
        loading = webView.getProgress() < 100;
    }

    /**
     * The address field follows the page unless the user is typing in it.
     */
    public final void refreshViews() {
        actionButton.setText(loading ? R.string.video_stop : R.string.video_reload);
        if (!urlInput.hasFocus()) {
            // A null address or "about:blank" shows the home text instead.
            showPage(currentUrl == null || currentUrl.equals("about:blank") ? getString(R.string.home) : currentUrl);
        }
    }

    public final void hideControls() {
        // Hides the tabs at once without cancelling a pending timed hide.
        controlsHolder.view.setVisibility(View.GONE);
    }

    public final void startProgressTimer() {
        // The old timer is cancelled so only one runs at a time.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new ProgressTimer(this);
        progressTimer.start();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        // The ids added here are the ones onContextItemSelected handles; any other item goes to
        // super.
        menu.add(0, R.id.video_menu_reload, 0, R.string.video_reload);
        menu.add(0, R.id.video_menu_downloads, 1, R.string.video_downloads);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.video_menu_reload) {
            webView.reload();
            return true;
        } else if (item.getItemId() == R.id.video_menu_downloads) {
            startActivity(new Intent(this, GBWhats_DownloadsVideoActivity.class));
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first; the activity closes, followed by the
        // interstitial, only when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
        InterstitialHelper.showInterstitial(this);
    }

    @Override
    public void onDestroy() {
        // Pending hides and the progress timer are stopped before the WebView is destroyed, so
        // neither runs against the closed screen.
        controlsHolder.cancel();
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        webView.destroy();
        super.onDestroy();
    }
}
