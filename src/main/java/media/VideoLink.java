package media;

/**
 * A media address found in a page. stream is TRUE for a playlist (.m3u8) and FALSE for a direct
 * file; name is the file name to save under, or null to take it from the address.
 */
public class VideoLink {
    public String url;
    public Boolean stream;
    public String name;
}
