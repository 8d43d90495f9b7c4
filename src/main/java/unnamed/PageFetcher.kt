/*
 * Holds one object in the untyped field `value`, and each method casts it to the one kind it
 * needs. Depending on how the holder was built, that object is a Region for bounds, a
 * ContentResolver for storage-tree documents and URI grants, a FetcherHolder whose database reads
 * and writes rating rows in batches, a DatabaseHolder behind a name-checked connection opener, a
 * ProfileInstallReceiver that receives install result codes, or a View whose keyboard is hidden.
 * Calling a method on a holder built for a different role fails on the cast.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Region
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.sqlite.SQLiteConnection
import java.io.File
import java.io.FileNotFoundException
import java.util.LinkedHashSet

/**
 * The `type` byte is only stored here, except when the one-argument byte constructor uses it to
 * pick the object it creates.
 */
class PageFetcher(value: Any?, type: Byte) : ProfileSource, DatabaseOpener, ColorFactory {
    @JvmField
    val type: Byte = type

    @JvmField
    var value: Any? = value

    /**
     * Keeps the context's ContentResolver, which the document and permission methods cast `value`
     * to.
     */
    constructor(context: Context) : this(context.contentResolver, 4)

    constructor(value: DatabaseHolder) : this(value, 12)

    constructor(holder: FetcherHolder) : this(holder, 2)

    /**
     * Type 5 creates an empty Region for setBounds, and any other type creates an empty
     * LinkedHashSet.
     */
    constructor(type: Byte) : this(
        when (type.toInt()) {
            5 -> Region()
            else -> LinkedHashSet<Any?>()
        },
        type
    )

    /**
     * The flag is not used; the holder starts with a null value.
     */
    constructor(type: Byte, flag: Boolean) : this(null, type)

    /**
     * Works only when `value` is a Region, as created with type 5; the region becomes that single
     * rectangle.
     */
    fun setBounds(bounds: Bounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    suspend fun saveRatings(list: ArrayList<Rating>) {
        // Ratings whose id does not parse as a Long are dropped rather than failing the whole
        // save.
        val rows = list.mapNotNull { rating ->
            val sourceId = rating.id.toLongOrNull()
            if (sourceId != null) {
                RatingRow(rating.kind.name, sourceId, rating.value, rating.count, rating.fetchedAt)
            } else {
                null
            }
        }
        // Writes in batches of at most 900 rows, one database call per batch, so an empty list
        // makes no call.
        for (chunk in rows.chunked(900)) {
            val dao = value as FetcherHolder
            DbCalls.perform(dao.db, false, true, DaoAction(dao, chunk, 24))
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadRatings(source: SourceKind, ids: List<String>, now: Long): Map<String, Rating> {
        // Non-numeric ids are skipped, and the remaining ids are queried in batches of 900 with
        // one query per batch.
        val chunks = ids.mapNotNull { it.toLongOrNull() }.chunked(900)
        val rows = ArrayList<RatingRow>()
        for (chunk in chunks) {
            val dao = value as FetcherHolder
            val sourceName = source.name
            // Only ratings fetched within the last 30 days
            val since = now - 2592000000L
            // Builds one placeholder per id. For example, a batch of 3 ids gives "... sourceId IN
            // (?,?,?) AND fetchedAt >= ?", bound with the source name, the ids and `since`.
            val builder = StringBuilder()
            builder.append("SELECT * FROM ratings WHERE source = ? AND sourceId IN (")
            val size = chunk.size
            for (i in 0 until size) {
                builder.append("?")
                if (i < size - 1) {
                    builder.append(",")
                }
            }
            val sql = builder.append(") AND fetchedAt >= ").append("?").toString()
            rows.addAll(
                DbCalls.perform(dao.db, true, false, RatingsQuery(sql, sourceName, chunk, size, since))
                        as Iterable<RatingRow>
            )
        }
        // Keys each result by its numeric id as a string. If two rows have the same id, the later
        // one wins, and a null value or count becomes 0.0 or 0.
        return rows.associateBy(
            { it.sourceId.toString() },
            { row -> Rating(source, row.sourceId.toString(), row.value ?: 0.0, row.count ?: 0, row.fetchedAt) }
        )
    }

    /**
     * Codes 6, 7 and 8 are logged as errors together with `o` as the throwable, and the rest are
     * logged at debug level. Unlisted codes log an empty message, but every code is still passed
     * to the receiver.
     */
    override fun setResult(i: Int, o: Any?) {
        val str = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, o as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }

        (value as ProfileInstallReceiver).setResultCode(i)
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * With no configured name, only ":memory:" is accepted. Otherwise the names must match exactly
     * or by their last path segment, so a configured "/data/x/app.db" accepts "app.db".
     */
    override fun openDatabase(s: String): SQLiteConnection {
        val holder = (value as DatabaseHolder)
        val dbName = holder.databaseName
        if (dbName == null) {
            require(s == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based " +
                        "named '$s' was requested."
            }
        } else {
            require(dbName == s || dbName.substringAfterLast('/', dbName) == s.substringAfterLast('/', s)) {
                "This driver is configured to open a database named '${holder.databaseName}' but " +
                        "'$s' was requested."
            }
        }
        return SqlSession(holder.obtainDatabase())
    }

    fun hasWritePermission(uri: Uri): Boolean {
        // Returns true only when a persisted grant for exactly this URI allows writing; a
        // read-only grant does not count.
        val persisted = (value as ContentResolver).persistedUriPermissions
        if (persisted.isNotEmpty()) {
            for (grant in persisted) {
                if (grant.uri == uri && grant.isWritePermission) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Queries the parent's children under the granted tree and returns an empty list if the
     * provider returns no cursor. The cursor is closed by `use`.
     */
    fun listChildren(treeUri: Uri, parentUri: Uri): List<DocumentEntry> {
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
            treeUri, DocumentsContract.getDocumentId(parentUri)
        )
        val projection = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_MIME_TYPE
        )
        val cursor = (value as ContentResolver).query(childrenUri, projection, null, null, null)
        return cursor?.use { c ->
            buildList {
                while (c.moveToNext()) {
                    val childId = c.getString(0)
                    val childUri: Uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, childId)
                    // Rows without a display name are skipped, a null size becomes 0, and only the
                    // directory MIME type marks a child as a directory.
                    val name = c.getString(1) ?: continue
                    val size = if (c.isNull(2)) 0L else c.getLong(2)
                    val mime = c.getString(3)
                    val isDir = mime == DocumentsContract.Document.MIME_TYPE_DIR
                    add(DocumentEntry(childUri, name, size, isDir))
                }
            }
        } ?: emptyList()
    }

    /**
     * The first child whose name matches exactly, with case significant, is returned, whether or
     * not it is a directory.
     */
    fun findChildByName(treeUri: Uri, parentUri: Uri, name: String): DocumentEntry? {
        val children = listChildren(treeUri, parentUri)
        for (i in children.indices) {
            val child: DocumentEntry = children[i]
            if (child.name == name) {
                return child
            }
        }
        return null
    }

    /**
     * Looks only at the tree's root directory. A directory matches if its name equals, ignoring
     * case, either the existing folder (or the preferred folder when there is none) or the
     * preferred folder.
     */
    fun findChildDirectory(treeUri: Uri, spec: LinkedSystem): DocumentEntry? {
        val preferred = spec.folder
        val parentUri = DocumentsContract.buildDocumentUriUsingTree(
            treeUri, DocumentsContract.getTreeDocumentId(treeUri)
        )
        val children = listChildren(treeUri, parentUri)
        for (i in children.indices) {
            val child = children.get(i)
            if (!child.isDirectory) {
                continue
            }
            val existingName = spec.existingFolder ?: preferred
            if (child.name.equals(existingName, ignoreCase = true)
                || child.name.equals(preferred, ignoreCase = true)
            ) {
                return child
            }
        }
        return null
    }

    @Throws(FileNotFoundException::class)
    fun getOrCreateDocument(treeUri: Uri, spec: LinkedSystem): Uri? {
        val attemptEntry = findChildDirectory(treeUri, spec)
        if (attemptEntry != null) {
            return attemptEntry.uri
        }
        val parentUri = DocumentsContract.buildDocumentUriUsingTree(
            treeUri, DocumentsContract.getTreeDocumentId(treeUri)
        )
        return DocumentsContract.createDocument(
            value as ContentResolver,
            parentUri,
            "vnd.android.document/directory",
            spec.existingFolder ?: spec.folder
        )
    }

    @Throws(FileNotFoundException::class)
    fun getOrCreateDirectory(treeUri: Uri, parentUri: Uri, name: String): Uri? {
        val existing = findChildByName(treeUri, parentUri, name)
        if (existing != null && existing.isDirectory) {
            return existing.uri
        }
        return DocumentsContract.createDocument(
            value as ContentResolver,
            parentUri,
            "vnd.android.document/directory",
            name
        )
    }

    fun deleteDocument(uri: Uri) {
        // Any exception from the delete is swallowed, and the boolean result is discarded.
        runCatching {
            DocumentsContract.deleteDocument(
                (value as ContentResolver),
                uri
            )
        }.getOrDefault(false)
    }

    fun hideKeyboard() {
        // Does nothing when no view is held; otherwise it hides the soft keyboard for that view's
        // window.
        val view = (value as View?) ?: return
        val activity: Context = view.context
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        @JvmStatic
        fun getAvailableSpace(uri: Uri): Long? {
            try {
                val treeDocumentId = DocumentsContract.getTreeDocumentId(uri)
                val storageId = treeDocumentId.substringBefore(':')
                val targetDir = if (storageId.equals("primary", ignoreCase = true)) {
                    Environment.getExternalStorageDirectory()
                } else {
                    File("/storage/$storageId")
                }
                val stat = StatFs(targetDir.path)
                return stat.availableBytes
            } catch (ex: Throwable) {
                return null
            }
        }
    }
}
