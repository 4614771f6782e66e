package model;

/**
 * One site shortcut of the downloader hub: the name shown, the address the browser opens and the
 * icon drawable.
 */
public class SiteItem {
    public final String name;
    public final String url;
    public final int icon;

    public SiteItem(String name, String url, int icon) {
        this.name = name;
        this.url = url;
        this.icon = icon;
    }
}
