package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/**
 * The ROM folders through the Storage Access Framework: trees the launcher lists and the add-on
 * holds a persisted grant on. This is PageFetcher's storage part under the worker's names; the
 * queue's names (hasWritePermission, findChildDirectory, listChildren, deleteDocument) call the
 * same code.
 */
class DocumentStorage(context: Context) {
    @JvmField
    val resolver: ContentResolver = context.contentResolver

    /** Only a persisted grant on exactly this tree, with write access, counts. */
    fun canAccess(treeUri: Uri): Boolean =
        resolver.persistedUriPermissions.any { it.uri == treeUri && it.isWritePermission }

    /**
     * The children of a folder in the tree. A folder that can't be listed gives an empty list; rows
     * without a display name are skipped and a missing size is 0.
     */
    fun listFiles(treeUri: Uri, parent: Uri): List<DocumentEntry> {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(parent))
        val projection = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
        )
        return resolver.query(children, projection, null, null, null)?.use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    val name = cursor.getString(1) ?: continue
                    add(
                        DocumentEntry(
                            DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)),
                            name,
                            if (cursor.isNull(2)) 0L else cursor.getLong(2),
                            cursor.getString(3) == DocumentsContract.Document.MIME_TYPE_DIR,
                        )
                    )
                }
            }
        } ?: emptyList()
    }

    fun findFile(treeUri: Uri, parent: Uri, name: String): DocumentEntry? =
        listFiles(treeUri, parent).firstOrNull { it.name == name }

    /**
     * The system's folder at the top of the tree: the first directory named as the launcher's
     * existing folder or as its default folder, ignoring case.
     */
    fun findSystemFolder(treeUri: Uri, system: LauncherSystem): DocumentEntry? {
        val existingName = system.existingFolder ?: system.folder
        return listFiles(treeUri, topOf(treeUri)).firstOrNull {
            it.isDirectory && (it.name.equals(existingName, ignoreCase = true) || it.name.equals(system.folder, ignoreCase = true))
        }
    }

    /** The system's folder, made under the existing folder's name (else the default) if missing. */
    fun getOrCreateSystemFolder(treeUri: Uri, system: LauncherSystem): Uri? =
        findSystemFolder(treeUri, system)?.uri
            ?: DocumentsContract.createDocument(
                resolver, topOf(treeUri), DocumentsContract.Document.MIME_TYPE_DIR, system.existingFolder ?: system.folder,
            )

    /** A child folder by name; a file of that name doesn't count, and the folder is made beside it. */
    fun getOrCreateDirectory(treeUri: Uri, parent: Uri, name: String): Uri? =
        findFile(treeUri, parent, name)?.takeIf { it.isDirectory }?.uri
            ?: DocumentsContract.createDocument(resolver, parent, DocumentsContract.Document.MIME_TYPE_DIR, name)

    /** Deletes a document; a failure is ignored. */
    fun delete(uri: Uri) {
        runCatching { DocumentsContract.deleteDocument(resolver, uri) }
    }

    /** Free bytes on the tree's volume, or null when unknown (LocalStore.freeBytes). */
    fun freeSpace(treeUri: Uri): Long? = LocalStore.freeBytes(treeUri)

    fun hasWritePermission(treeUri: Uri): Boolean = canAccess(treeUri)

    fun findChildDirectory(treeUri: Uri, system: LauncherSystem): DocumentEntry? = findSystemFolder(treeUri, system)

    fun listChildren(treeUri: Uri, parent: Uri): List<DocumentEntry> = listFiles(treeUri, parent)

    fun deleteDocument(uri: Uri) = delete(uri)

    private fun topOf(treeUri: Uri): Uri =
        DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
}
