/*
 * Backs a documents provider with plain files so tests can reach external storage through document
 * uris. register() attaches an instance under the external-storage authority. The query and open
 * callbacks map each document id to a file by keeping what follows the first colon, resolved
 * against the external storage directory, and addRow describes each file as one MatrixCursor row.
 * A child id is the parent id plus "/" and the child name, the same rule isChildDocument checks.
 * Resolver queries reach these callbacks only when a test lists QueryShadow in its shadows.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands for the system's external-storage documents provider in tests: document ids read
 * "primary:relative/path" and name files under Environment.getExternalStorageDirectory().
 */
public class StatusStorageDocumentsProvider extends DocumentsProvider {
    /**
     * Matches the platform's external-storage authority, so document uris built for that authority
     * are answered by this provider.
     */
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Default projection for a null one; addRow fills every column here, and a MatrixCursor row
     * builder skips named columns missing from a narrower projection.
     */
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};

    /** Registers the provider for its authority, set up as the platform demands of a documents provider. */
    public static void register() {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        // create(info) runs attachInfo, where a DocumentsProvider checks the exported, grant and
        // MANAGE_DOCUMENTS settings above, and then onCreate.
        Robolectric.buildContentProvider(StatusStorageDocumentsProvider.class).create(info);
    }

    private static File file(String documentId) throws FileNotFoundException {
        // Example: "primary:Pictures/a.jpg" becomes Pictures/a.jpg under external storage; an id
        // with no colon gives indexOf -1, so the whole id is used as the path.
        File file = new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
        // Missing files fail with the FileNotFoundException that the query and open callbacks
        // declare.
        if (!file.exists()) {
            throw new FileNotFoundException("Missing file for " + documentId);
        }
        return file;
    }

    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        boolean dir = file.isDirectory();
        // The guess goes by file extension and is null when the extension is unknown, hence the
        // octet-stream fallback below.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_MIME_TYPE, dir ? Document.MIME_TYPE_DIR : type != null ? type : "application/octet-stream")
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_FLAGS, dir ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_WRITE)
                .add(Document.COLUMN_SIZE, file.length())
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }

    /**
     * Robolectric's ContentResolver calls the provider's pre-O query form, which DocumentsProvider refuses; this
     * shadow hands it to the query form that the platform's resolver uses. Tests name it in @Config(shadows).
     */
    @Implements(DocumentsProvider.class)
    public static class QueryShadow {
        /**
         * Robolectric injects the provider instance the shadowed call was made on.
         */
        @RealObject
        private DocumentsProvider provider;

        @Implementation
        protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The Bundle form matches the uri and dispatches to queryDocument or
            // queryChildDocuments; selection, its arguments and sortOrder are dropped.
            return provider.query(uri, projection, (Bundle) null, null);
        }
    }

    @Override
    public boolean onCreate() {
        // Nothing to prepare: ids are resolved to files on each call.
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        // Lists no roots; tests address documents directly by id.
        return new MatrixCursor(projection != null ? projection : new String[]{Root.COLUMN_ROOT_ID});
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        addRow(cursor, documentId, file(documentId));
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        String[] names = file(parentDocumentId).list();
        // Sorting gives a fixed name order for child rows, independent of the file system's
        // listing order.
        java.util.Arrays.sort(names);
        for (String name : names) {
            // Child ids follow the parent-plus-slash rule that isChildDocument tests.
            addRow(cursor, parentDocumentId + "/" + name, new File(file(parentDocumentId), name));
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        // parseMode turns the mode string such as "r" or "rw" into ParcelFileDescriptor open
        // flags.
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        // The trailing slash stops "primary:a" from counting as the parent of "primary:ab".
        return documentId.startsWith(parentDocumentId + "/");
    }
}
