/*
 * Callbacks for the video part of a download run by a VideoDownloadController. Progress and errors
 * become status text. On completion, the task either starts the separate audio download or, for a
 * video without audio, copies the downloaded temp file to the final name in the output folder. The
 * controller holds the shared state, and this task writes downloadedPath and tempPath into it
 * before choosing a branch.
 */
package app.videodownloader;

import android.content.Context;

import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class VideoDownloadTask extends DownloadTask {
    public final VideoDownloadController downloader;

    public VideoDownloadTask(VideoDownloadController downloader, String url, Context context, String outputDir) {
        super(url, context, outputDir);
        this.downloader = downloader;
    }

    @Override
    public final void onComplete(String path, String tempPath) {
        this.downloader.setStatus(this.downloader.context.getString(R.string.DownloadvideoCompleteat) + path);
        this.downloader.downloadedPath = path;
        this.downloader.tempPath = tempPath;
        String audioUrl = this.downloader.audioUrl;
        // With a null or empty audio URL, the video file alone is the result.
        if (audioUrl == null || audioUrl.equals("")) {
            File file = new File(this.downloader.outputDir + File.separator + this.downloader.fileName);
            // An existing file at the final path counts as done: resetFiles runs and success is
            // reported without any copying.
            if (file.exists()) {
                this.downloader.resetFiles();
                this.downloader.onDownloadFinished(true);
                return;
            }
            // Both streams are closed on every path, a failed copy included.
            try (FileInputStream fileInputStream = new FileInputStream(new File(this.downloader.downloadedPath));
                 FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // The copy moves 1 KB chunks. read returns -1 at end of file, and the test against
                // zero also stops on a zero-byte read.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileInputStream.close();
                fileOutputStream.close();
                // The temp file is deleted only after a complete copy, and success is reported
                // before the final status text is set.
                VideoDownloadController.deleteFile(new File(this.downloader.tempPath));
                this.downloader.onDownloadFinished(true);
                this.downloader.setStatus(this.downloader.context.getString(R.string.DownloadComplete));
            } catch (Exception e) {
                // A failed copy reports the error and marks the download as failed, and the
                // temporary file is kept. The partial copy goes, so a retry does not take it for
                // a finished video.
                file.delete();
                this.downloader.setStatus(this.downloader.context.getString(R.string.CoppingfileError) + e);
                this.downloader.onDownloadFinished(false);
            }
        } else {
            // The video has a separate audio track that is fetched next
            new AudioDownloadTask(this.downloader, this.downloader.audioUrl, this.downloader.context, this.downloader.outputDir).start();
            this.downloader.setStatus(this.downloader.context.getString(R.string.DownloadingAudio));
        }
    }

    @Override
    public final void onError(String message) {
        this.downloader.setStatus(this.downloader.context.getString(R.string.DownloadvideoError) + message);
        this.downloader.onDownloadFinished(false);
    }

    @Override
    public final void onProgress(float fraction) {
        // Progress is floored to tens. A fraction of 0.47 gives (int) 4.7 = 4, times 10, so the
        // text shows 40 %; only 1.0 shows 100.
        this.downloader.setStatus(this.downloader.context.getString(R.string.Downloadingvideo) + " - " + (((int) (fraction * 10.0f)) * 10) + " % " + this.downloader.context.getString(R.string.Complete));
    }
}
