package adfilter;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnonex.friendsearchtoolsimulator.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Downloads the ad-filter list into the store and notes the day in the preferences, so the browser
 * asks again only the next day. The list's address is the system property "video.adfilter.url",
 * else the string resource video_adfilter_url. A failed download leaves the day unset and is
 * retried next time.
 */
public class AdFilterDownloader extends Thread {
    public final AdFilterStore store;
    public final Context context;
    public final SharedPreferences preferences;
    public final String today;

    public AdFilterDownloader(AdFilterStore store, Context context, SharedPreferences preferences, String today) {
        this.store = store;
        this.context = context;
        this.preferences = preferences;
        this.today = today;
    }

    @Override
    public void run() {
        String address = System.getProperty("video.adfilter.url", context.getString(R.string.video_adfilter_url));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                    }
                }
                store.save(new String(body.toByteArray(), StandardCharsets.UTF_8));
                preferences.edit().putString("adFiltersLasUpdated", today).apply();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
