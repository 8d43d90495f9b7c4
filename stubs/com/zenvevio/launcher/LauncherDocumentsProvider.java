/* Stand-in for the launcher app (com.zenvevio.launcher): the shared storage behind the ROM folders it hands out. */
package com.zenvevio.launcher;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The shared-storage volume "primary" as a documents provider under the system's authority, backed by the
 * launcher home's storage/ directory. Document ids are "primary:" and the path below it, as on a device:
 * "primary:ROMs/NES/Star Quest.nes" is storage/ROMs/NES/Star Quest.nes.
 */
public final class LauncherDocumentsProvider extends DocumentsProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    public static final String ROOT_DOCUMENT_ID = "primary:";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_SIZE, Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS};
    public final File storage;

    public LauncherDocumentsProvider(File storage) {
        this.storage = storage;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{Root.COLUMN_ROOT_ID,
                Root.COLUMN_DOCUMENT_ID, Root.COLUMN_TITLE, Root.COLUMN_FLAGS, Root.COLUMN_AVAILABLE_BYTES});
        cursor.newRow().add(Root.COLUMN_ROOT_ID, "primary").add(Root.COLUMN_DOCUMENT_ID, ROOT_DOCUMENT_ID)
                .add(Root.COLUMN_TITLE, "Internal storage")
                .add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE | Root.FLAG_SUPPORTS_IS_CHILD)
                .add(Root.COLUMN_AVAILABLE_BYTES, storage.getUsableSpace());
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        addRow(cursor, file(documentId));
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        File[] children = file(parentDocumentId).listFiles();
        for (File child : children != null ? children : new File[0]) addRow(cursor, child);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    /** As on a device, a name already taken gets a number: "game.zip" becomes "game (1).zip". */
    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName)
            throws FileNotFoundException {
        File parent = file(parentDocumentId);
        int dot = displayName.lastIndexOf('.');
        String base = dot > 0 && !Document.MIME_TYPE_DIR.equals(mimeType) ? displayName.substring(0, dot) : displayName;
        String ext = displayName.substring(base.length());
        File file = new File(parent, displayName);
        for (int n = 1; file.exists(); n++) file = new File(parent, base + " (" + n + ")" + ext);
        try {
            if (Document.MIME_TYPE_DIR.equals(mimeType) ? !file.mkdir() : !file.createNewFile()) {
                throw new IOException("exists");
            }
        } catch (IOException e) {
            throw new IllegalStateException("Failed to create " + file, e);
        }
        return id(file);
    }

    @Override
    public String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        File file = file(documentId);
        File renamed = new File(file.getParentFile(), displayName);
        if (renamed.exists() || !file.renameTo(renamed)) throw new IllegalStateException("Failed to rename " + file);
        return id(renamed);
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        if (!delete(file(documentId))) throw new IllegalStateException("Failed to delete " + documentId);
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        return documentId.startsWith(parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/");
    }

    private File file(String documentId) throws FileNotFoundException {
        if (!documentId.startsWith(ROOT_DOCUMENT_ID)) throw new FileNotFoundException("No root for " + documentId);
        File file = new File(storage, documentId.substring(ROOT_DOCUMENT_ID.length()));
        if (!file.exists()) throw new FileNotFoundException("Missing file for " + documentId + " at " + file);
        return file;
    }

    private String id(File file) {
        String path = storage.toPath().relativize(file.toPath()).toString();
        return ROOT_DOCUMENT_ID + path.replace(File.separatorChar, '/');
    }

    private void addRow(MatrixCursor cursor, File file) {
        boolean dir = file.isDirectory();
        // Every file is reported as application/octet-stream in this stub, unlike the platform's
        // external-storage documents provider, which derives each file's MIME type from its name's
        // extension.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id(file)).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_SIZE, dir ? null : file.length())
                .add(Document.COLUMN_MIME_TYPE, dir ? Document.MIME_TYPE_DIR : "application/octet-stream")
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                .add(Document.COLUMN_FLAGS, (dir ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE)
                        | Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_RENAME);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        for (File child : children != null ? children : new File[0]) delete(child);
        return file.delete();
    }
}
