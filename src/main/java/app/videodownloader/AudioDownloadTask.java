package app.videodownloader;

import android.content.Context;

import com.calnonex.friendsearchtoolsimulator.R;

/**
 * Fetches the separate audio track of a video, reporting through the controller as the video part
 * does. Nothing sets the controller's audioUrl, so the track is only fetched: it is left where
 * onComplete reports it, and no joining with the video is done.
 */
public class AudioDownloadTask extends DownloadTask {
    public final VideoDownloadController downloader;

    public AudioDownloadTask(VideoDownloadController downloader, String audioUrl, Context context, String outputDir) {
        super(audioUrl, context, outputDir);
        this.downloader = downloader;
    }

    @Override
    public void onComplete(String path, String tempPath) {
        downloader.setStatus(context.getString(R.string.DownloadComplete));
        downloader.onDownloadFinished(true);
    }

    @Override
    public void onError(String message) {
        downloader.setStatus(context.getString(R.string.DownloadaudioError) + message);
        downloader.onDownloadFinished(false);
    }

    @Override
    public void onProgress(float fraction) {
        downloader.setStatus(context.getString(R.string.DownloadingAudio) + " - " + (((int) (fraction * 10.0f)) * 10) + " % " + context.getString(R.string.Complete));
    }
}
