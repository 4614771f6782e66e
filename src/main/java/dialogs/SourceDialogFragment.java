/*
 * Builds a list dialog from the shared found-media lists in DownloadState and starts a download
 * for the tapped row. onCreateDialog creates the adapter and then calls refresh, which copies the
 * current videos or images list into shown and fills the adapter with each url, so a row's
 * position matches its index in shown. A tap passes that entry to download, which picks a file
 * name and hands it to a VideoDownloadController tied to the hosting activity's statusText.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.fragment.app.DialogFragment;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

import java.util.ArrayList;
import java.util.List;

import app.videodownloader.VideoDownloadController;
import media.VideoLink;
import state.DownloadState;
import util.DownloadPaths;

/**
 * Lists the videos (kind 1) or images (kind 3) found in the page. Choosing one downloads it into
 * DownloadPaths.videoDir or imageDir, with its status shown under the browser.
 */
public class SourceDialogFragment extends DialogFragment {
    public static final int IMAGES = 3;
    public ArrayAdapter<String> adapter;
    public List<VideoLink> shown = new ArrayList<>();

    /**
     * Used when the fragment is recreated without arguments; getKind then falls back to videos.
     */
    public SourceDialogFragment() {
    }

    public SourceDialogFragment(int kind) {
        Bundle arguments = new Bundle();
        arguments.putInt("kind", kind);
        setArguments(arguments);
    }

    public int getKind() {
        // Any kind other than 3, including the missing-argument default of 1, lists videos.
        return getArguments() == null ? 1 : getArguments().getInt("kind", 1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        // Must follow the adapter's creation, because refresh returns early while adapter is null.
        refresh();
        return new AlertDialog.Builder(requireContext())
                .setTitle(getKind() == IMAGES ? R.string.video_images : R.string.video_videos)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        download(shown.get(which));
                    }
                })
                .setNegativeButton(R.string.no, null)
                .create();
    }

    /**
     * Shows the current list of found media again.
     */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        // A copy, so media added to the shared list later cannot shift the row indexes until the
        // next refresh.
        shown = new ArrayList<>(getKind() == IMAGES ? DownloadState.downloadManager.images : DownloadState.downloadManager.videos);
        adapter.clear();
        for (VideoLink link : shown) {
            adapter.add(link.url);
        }
    }

    public void download(VideoLink link) {
        // The dialog must be shown by a GBWhats_WebMainActivity, otherwise this cast throws.
        GBWhats_WebMainActivity activity = (GBWhats_WebMainActivity) requireActivity();
        boolean image = getKind() == IMAGES;
        String name = link.name;
        // Without a given name, one comes from the address: a path ending in /v/clip.m3u8 gives
        // "clip", which has no dot and so becomes "clip.mp4"; an address with no last segment gets
        // "download" plus the current milliseconds.
        if (name == null) {
            name = Uri.parse(link.url).getLastPathSegment();
            name = name == null || name.isEmpty() ? "download" + System.currentTimeMillis() : name.replace(".m3u8", "");
            if (!name.contains(".")) {
                name += image ? ".jpg" : ".mp4";
            }
        }
        VideoDownloadController controller = new VideoDownloadController(activity.getApplicationContext(), link.url, image ? DownloadPaths.imageDir : DownloadPaths.videoDir, name);
        controller.statusView = activity.statusText;
        controller.start();
    }
}
