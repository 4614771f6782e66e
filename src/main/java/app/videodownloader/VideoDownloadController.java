package app.videodownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;

/**
 * One download chosen in the source dialog: it fetches the address through VideoDownloadTask
 * into outputDir/fileName (and the audio track through AudioDownloadTask when audioUrl is set),
 * and shows each status text in statusView.
 */
public class VideoDownloadController {
    public final Context context;
    public final String url;
    public String downloadedPath;
    public String tempPath;
    public String audioUrl;
    public String outputDir;
    public String fileName;
    public TextView statusView;

    public VideoDownloadController(Context context, String url, String outputDir, String fileName) {
        this.context = context;
        this.url = url;
        this.outputDir = outputDir;
        this.fileName = fileName;
    }

    public void start() {
        setStatus(context.getString(R.string.Downloadingvideo));
        new VideoDownloadTask(this, url, context, outputDir).start();
    }

    /**
     * Shows the text on the main thread, as the download threads call this.
     */
    public void setStatus(final String text) {
        final TextView view = statusView;
        if (view != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.setText(text);
                }
            });
        }
    }

    /**
     * Deletes the temporary download and forgets it.
     */
    public void resetFiles() {
        if (tempPath != null) {
            deleteFile(new File(tempPath));
        }
        downloadedPath = null;
        tempPath = null;
    }

    /**
     * Nothing waits on the outcome: the status text set just before or after tells it.
     */
    public void onDownloadFinished(boolean success) {
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
