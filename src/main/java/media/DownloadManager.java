package media;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos and images found in the current page, which the source dialog lists for download.
 */
public class DownloadManager {
    public List<VideoLink> videos = new ArrayList<>();
    public List<VideoLink> images = new ArrayList<>();

    /**
     * Adds an address under type "Video" or "Image". An empty address or one already listed is
     * left out.
     */
    public void addDownload(String name, String url, String type) {
        if (url == null || url.isEmpty()) {
            return;
        }
        List<VideoLink> list = "Image".equals(type) ? images : videos;
        for (VideoLink link : list) {
            if (url.equals(link.url)) {
                return;
            }
        }
        VideoLink link = new VideoLink();
        link.url = url;
        link.stream = url.contains(".m3u8");
        link.name = name;
        list.add(link);
    }
}
