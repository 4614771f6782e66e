package content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Queries every column of the rows behind a content Uri, such as a picked contact.
 */
public class UriQuery {
    public final Context context;
    public final Uri uri;

    public UriQuery(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Cursor query() {
        return this.context.getContentResolver().query(this.uri, null, null, null, null);
    }
}
