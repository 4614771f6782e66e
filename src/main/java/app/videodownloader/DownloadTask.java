package app.videodownloader;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches one address over HTTP on its own thread into a temporary folder in the cache, reporting
 * progress from 0 to 1. A playlist (.m3u8) is followed to its media segments, which are joined
 * into one file. onComplete gets the fetched file and the temporary folder to delete afterwards.
 */
public abstract class DownloadTask extends Thread {
    public final String url;
    public final Context context;
    public final String outputDir;
    private int lastTenth = -1;

    public DownloadTask(String url, Context context, String outputDir) {
        this.url = url;
        this.context = context;
        this.outputDir = outputDir;
    }

    public abstract void onComplete(String path, String tempPath);

    public abstract void onError(String message);

    public abstract void onProgress(float fraction);

    @Override
    public void run() {
        File tempDir = new File(context.getCacheDir(), "download" + System.nanoTime());
        try {
            new File(outputDir).mkdirs();
            tempDir.mkdirs();
            File file = new File(tempDir, "download");
            fetch(new URL(url), file, true);
            List<URL> segments = segments(new URL(url), file);
            if (segments != null) {
                // A playlist: its segments are appended one after another
                File joined = new File(tempDir, "joined");
                try (OutputStream out = new FileOutputStream(joined, true)) {
                    for (int i = 0; i < segments.size(); i++) {
                        File segment = new File(tempDir, "segment");
                        fetch(segments.get(i), segment, false);
                        copy(new FileInputStream(segment), out, -1);
                        segment.delete();
                        report((i + 1) / (float) segments.size());
                    }
                }
                file = joined;
            }
            onComplete(file.getPath(), tempDir.getPath());
        } catch (Exception e) {
            VideoDownloadController.deleteFile(tempDir);
            onError(String.valueOf(e));
        }
    }

    private void fetch(URL address, File file, boolean withProgress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) address.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " " + address);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                copy(connection.getInputStream(), out, withProgress ? connection.getContentLength() : -1);
            }
        } finally {
            connection.disconnect();
        }
    }

    private void copy(InputStream in, OutputStream out, long total) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    report(done / (float) total);
                }
            }
        } finally {
            in.close();
        }
    }

    /**
     * Passes progress on only when it reaches a new tenth, so the status is not set for every
     * block.
     */
    private void report(float fraction) {
        int tenth = (int) (fraction * 10.0f);
        if (tenth != lastTenth) {
            lastTenth = tenth;
            onProgress(fraction);
        }
    }

    /**
     * The segment addresses of a media playlist, or null when the file is no playlist. A master
     * playlist is followed to its last listed variant.
     */
    private List<URL> segments(URL base, File file) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            if (line == null || !line.trim().startsWith("#EXTM3U")) {
                return null;
            }
            boolean master = false;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                master |= line.startsWith("#EXT-X-STREAM-INF");
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line);
                }
            }
            if (master && !lines.isEmpty()) {
                URL variant = new URL(base, lines.get(lines.size() - 1));
                fetch(variant, file, false);
                return segments(variant, file);
            }
        }
        List<URL> segments = new ArrayList<>();
        for (String line : lines) {
            segments.add(new URL(base, line));
        }
        return segments;
    }
}
