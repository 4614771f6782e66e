package model;

import java.io.File;

/**
 * One status of the video tab: the file its document resolves to and the document URI string.
 */
public class VideoItem {

    public File file;
    public String uri;

    public VideoItem(File file, String uri) {
        this.file = file;
        this.uri = uri;
    }
}
