package status.saver;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * Turns a status URI into a file path. A document of the external storage provider, whose id reads
 * "primary:WhatsApp/Media/.Statuses/a.jpg", gives the same path under the external storage folder.
 * The result is never null.
 */
public class UriPathResolver {
    public Context context;

    public UriPathResolver(Context context) {
        this.context = context;
    }

    public String getFilePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The last segment of a document URI, also one built under a tree, is the document id.
        if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && uri.getPathSegments().size() >= 2) {
            String[] split = uri.getLastPathSegment().split(":", 2);
            String rest = split.length > 1 ? split[1] : "";
            if ("primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + rest;
            }
            return "/storage/" + split[0] + "/" + rest;
        }
        // Other providers may still report the file in their "_data" column.
        try (Cursor cursor = this.context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath() != null ? uri.getPath() : uri.toString();
    }
}
