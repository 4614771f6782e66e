package model;

import java.io.File;

/**
 * One status of the video tab: the file its document resolves to and the document URI string.
 */
public class VideoItem extends StatusItem {

    public VideoItem(File file, String uri) {
        super(file, uri);
    }
}
