package model;

import java.io.File;

/**
 * One status of the image tab: the file its document resolves to and the document URI string.
 */
public class StatusItem {

    public File file;
    public String uri;

    public StatusItem(File file, String uri) {
        this.file = file;
        this.uri = uri;
    }
}
