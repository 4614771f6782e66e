package app.videodownloader;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.calnonex.friendsearchtoolsimulator.R;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Fetches the separate audio track of a video and joins it with the downloaded video into
 * outputDir/fileName (MP4). Both temporary downloads are deleted afterwards.
 */
public class AudioDownloadTask extends DownloadTask {
    public final VideoDownloadController downloader;

    public AudioDownloadTask(VideoDownloadController downloader, String audioUrl, Context context, String outputDir) {
        super(audioUrl, context, outputDir);
        this.downloader = downloader;
    }

    @Override
    public void onComplete(String path, String tempPath) {
        File target = new File(outputDir + File.separator + downloader.fileName);
        try {
            merge(downloader.downloadedPath, path, target);
            VideoDownloadController.deleteFile(new File(tempPath));
            downloader.resetFiles();
            downloader.onDownloadFinished(true);
            downloader.setStatus(context.getString(R.string.DownloadComplete));
        } catch (Exception e) {
            target.delete();
            VideoDownloadController.deleteFile(new File(tempPath));
            downloader.setStatus(context.getString(R.string.CoppingfileError) + e);
            downloader.onDownloadFinished(false);
        }
    }

    @Override
    public void onError(String message) {
        downloader.setStatus(context.getString(R.string.DownloadaudioError) + message);
        downloader.onDownloadFinished(false);
    }

    @Override
    public void onProgress(float f) {
        downloader.setStatus(context.getString(R.string.DownloadingAudio) + " - " + (((int) (f * 10.0f)) * 10) + " % " + context.getString(R.string.Complete));
    }

    /**
     * Copies the first video track of one file and the first audio track of the other into a new
     * MP4 file.
     */
    private static void merge(String videoPath, String audioPath, File target) throws Exception {
        MediaMuxer muxer = new MediaMuxer(target.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaExtractor[] extractors = {open(videoPath, "video/"), open(audioPath, "audio/")};
        try {
            int[] tracks = new int[extractors.length];
            for (int i = 0; i < extractors.length; i++) {
                tracks[i] = muxer.addTrack(extractors[i].getTrackFormat(extractors[i].getSampleTrackIndex()));
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int i = 0; i < extractors.length; i++) {
                MediaExtractor extractor = extractors[i];
                while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                    info.offset = 0;
                    info.presentationTimeUs = extractor.getSampleTime();
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(tracks[i], buffer, info);
                    extractor.advance();
                }
            }
            muxer.stop();
        } finally {
            muxer.release();
            for (MediaExtractor extractor : extractors) {
                extractor.release();
            }
        }
    }

    private static MediaExtractor open(String path, String mimePrefix) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(path);
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                extractor.selectTrack(i);
                return extractor;
            }
        }
        extractor.release();
        throw new IllegalArgumentException("No " + mimePrefix + " track in " + path);
    }
}
