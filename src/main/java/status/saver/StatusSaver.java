package status.saver;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Saves statuses into Pictures/status, and holds the list of saved files that the saved tab shows.
 */
public class StatusSaver {
    public static ArrayList<File> savedFiles = new ArrayList<>();

    /**
     * Copies a status, given as a content URI string or as a file path, into Pictures/status under
     * its own file name.
     */
    public static void saveStatus(Context context, String status) {
        Uri uri = Uri.parse(status);
        // For a document URI the last segment is the document id, e.g.
        // "primary:WhatsApp/Media/.Statuses/a.jpg"; the name is what follows the last "/" or ":".
        String last = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : status;
        String name = last.substring(Math.max(last.lastIndexOf('/'), last.lastIndexOf(':')) + 1);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "status");
        folder.mkdirs();
        File target = new File(folder, name);
        try (InputStream in = uri.getScheme() != null ? context.getContentResolver().openInputStream(uri) : new FileInputStream(status);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            Toast.makeText(context, "Status Saved", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Status not saved", Toast.LENGTH_SHORT).show();
        }
    }
}
