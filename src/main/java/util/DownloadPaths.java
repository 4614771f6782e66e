package util;

import android.os.Environment;

import java.io.File;

/**
 * Folders of the video downloader. rootDir is the parent of the other three, which are created one
 * level at a time. The fields are not final, so a run can point them elsewhere.
 */
public class DownloadPaths {
    public static String rootDir = Environment.getExternalStorageDirectory() + File.separator + "VideoDownloader";
    public static String imageDir = rootDir + File.separator + "Images";
    public static String statusDir = rootDir + File.separator + "Status";
    public static String videoDir = rootDir + File.separator + "Videos";
}
