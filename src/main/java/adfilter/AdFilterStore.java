package adfilter;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ad hosts the browser blocks. The list is kept in a file, so the hosts of the last download
 * stay in force on days without one. Lines are hosts-file entries ("0.0.0.0 host"), "||host^"
 * rules or plain host names; "#" and "!" start comments.
 */
public class AdFilterStore {
    public final File file;
    public volatile Set<String> hosts = Collections.emptySet();

    public AdFilterStore(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                hosts = parse(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the list with the downloaded text and keeps it in the file.
     */
    public void save(String text) throws IOException {
        Set<String> parsed = parse(new BufferedReader(new StringReader(text)));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        hosts = parsed;
    }

    /**
     * True when the address's host, or a domain above it, is listed.
     */
    public boolean matches(String url) {
        String host = Uri.parse(url).getHost();
        Set<String> listed = hosts;
        while (host != null && !host.isEmpty()) {
            if (listed.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }

    private static Set<String> parse(BufferedReader reader) throws IOException {
        Set<String> parsed = new HashSet<>();
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("!")) {
                continue;
            }
            String host;
            if (line.startsWith("||")) {
                host = line.substring(2).split("[\\^/$]")[0];
            } else {
                String[] parts = line.split("\\s+");
                host = parts.length > 1 ? parts[1] : parts[0];
            }
            host = host.toLowerCase();
            if (!host.isEmpty() && !host.equals("localhost") && host.contains(".")) {
                parsed.add(host);
            }
        }
        return parsed;
    }
}
