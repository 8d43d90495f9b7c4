package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The type tag set by each constructor decides which interface the value backs. Methods cast value
 * to the type they expect, so calling one on a differently tagged instance throws
 * ClassCastException.
 */
class PageFetcher(value: Any?, type: Byte) : FileQueryable, ProfileSource, DatabaseOpener, ItemProvider,
    ColorFactory {
    @JvmField
    val type: Byte = type

    @JvmField
    var value: Any? = value

    /**
     * The input is copied, so later changes to the caller's array are not seen; null gives an
     * empty list. Growth takes the larger of the needed size and 1.5× capacity, e.g. capacity 4
     * and 10 values gives 10.
     */
    constructor(values: LongArray?) : this(
        if (values != null) {
            val copy = values.copyOf()
            val list = LongListBuffer(copy.size)
            val start = list.size
            if (start < 0) {
                throw IndexOutOfBoundsException("")
            }
            // Insert the copied values at the end of the list, growing its storage when needed
            if (copy.isNotEmpty()) {
                val required = copy.size + start
                var content = list.content
                if (content.size < required) {
                    content = content.copyOf(maxOf(required, content.size * 3 / 2))
                    list.content = content
                }
                val end = list.size
                if (start != end) {
                    content.copyInto(content, copy.size + start, start, end)
                }
                copy.copyInto(content, start, 0, copy.size)
                list.size += copy.size
            }
            list
        } else {
            LongListBuffer()
        },
        8
    )

    constructor(context: Context) : this(context.contentResolver, 4)

    constructor(value: WeakReferenceHolder) : this(WeakReference(value), 23)

    constructor(value: PageEntryHolder) : this(PageEntryHolderWrapper(EntryDefaults.instance, value), 11)

    constructor(value: DatabaseHolder) : this(value, 12)

    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            val wrapper = ViewHolderWrapper(view, 9)
            wrapper.view = view
            wrapper
        } else {
            PageFetcher(view, 9)
        },
        10
    )

    /**
     * No core threads, no upper bound, and idle threads end after 60 s. The SynchronousQueue hands
     * each task straight over, so a submit with no idle thread starts a new one.
     */
    constructor(value: ThreadPoolHolder) : this(
        ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable?>(), value
        ), 14
    )

    constructor(vector: PointSource, f1: Float, f2: Float) : this(
        Array(vector.size()) { i -> TimingPoint(f1, f2, vector.get(i)) }, 17
    )

    constructor(f1: Float, f2: Float) : this(
        TimingPoint(f1, f2), 18
    )

    constructor(xv: FetcherHolder) : this(xv, 2)

    constructor(f1: Float, f2: Float, vector: PointSource?) : this(
        TimingFunction(
            if (vector == null && f1 == 1.0f && f2 == 1500.0f) {
                DefaultTimings.instance
            } else if (vector != null) {
                PageFetcher(vector, f1, f2)
            } else {
                PageFetcher(f1, f2)
            },
            6
        ),
        20
    )

    constructor(type: Byte) : this(
        when (type.toInt()) {
            5 -> Region()
            21 -> MaxVelocityHolder()
            else -> LinkedHashSet<Any?>()
        },
        type
    )

    /**
     * The flag is ignored and value starts as null.
     */
    constructor(type: Byte, flag: Boolean) : this(null, type)

    override fun isAvailable(): Boolean = false

    fun getMaxVelocity(maxVelocity: Long): Long {
        val holder = value as MaxVelocityHolder
        // The negated > test also rejects zero, negatives and NaN on either axis.
        if (!(PackedVelocity.x(maxVelocity) > 0.0f) || !(PackedVelocity.y(maxVelocity) > 0.0f)) {
            VelocityErrors.throwIllegalArgument(
                "maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(maxVelocity)
            )
        }
        return PackedFloats.pack(
            (holder.xTracker as AxisTracker).velocity(PackedVelocity.x(maxVelocity)),
            (holder.yTracker as AxisTracker).velocity(PackedVelocity.y(maxVelocity))
        )
    }

    fun requestFocusInView() {
        val v = value as View? ?: return

        // Text editors and edit-mode views take focus themselves; otherwise the focused view in
        // the window is used, falling back to the content root.
        val targetView = if (v.isInEditMode || v.onCheckIsTextEditor()) {
            v.requestFocus()
            v
        } else {
            v.rootView.findFocus()
        }

        val view = targetView ?: v.rootView.findViewById<View>(android.R.id.content)
        // The task is posted only when that view's window has focus.
        view?.let { if (it.hasWindowFocus()) it.post(ViewTask(it, 11)) }
    }

    fun setBounds(bounds: Bounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun runAndWatch(target: WatchTarget, block: ClickAction): Any? {
        if (value as ObservationManager? == null) {
            ManagerErrors.throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }

        val manager = value as ObservationManager?
        if (manager is SingleChannelManager) {
            val current = manager.channel
            // A single-channel manager asked to watch a different target is replaced by a
            // multi-channel one. All existing subscriptions are copied over, then the old manager
            // is disposed before value is swapped.
            if (current != null && !current.equals(target)) {
                val promoted = MultiChannelManager()
                val channel = manager.channel
                if (channel == null) {
                    ManagerErrors.throwIllegalState(
                        "promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second"
                    )
                }
                val set = manager.values
                val entries = promoted.entries
                if (set == null) {
                    entries.add(ChannelEntry(manager.single!!, channel))
                } else {
                    // Walk the occupied slots of the hashed set, eight metadata bytes per group
                    val elements = set.elements
                    val metadata = set.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // The masked value equals the all-high-bits constant only when every
                            // byte has its top bit set and bit 6 clear; such a group holds no
                            // elements and is skipped whole.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Eight bytes per group, except seven in the group at lastIndex:
                                // (i - lastIndex).inv() ushr 31 is 1 only when i == lastIndex, and
                                // 0 for any smaller i.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A byte below 128 marks an occupied slot; its element sits at
                                    // (i shl 3) + j, e.g. group 2, byte 5 is elements[21].
                                    if ((slot and 0xffL) < 128L) {
                                        entries.add(ChannelEntry(elements[(i shl 3) + j], channel))
                                    }
                                    slot = slot shr 8
                                }
                                // Only the group at lastIndex reads fewer than eight bytes, so it
                                // ends the walk.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                promoted.commit()
                manager.dispose()
                value = promoted
            }
        }

        val active = value as ObservationManager
        val observer = active.observerFor(target)
        val scope = ReadScopes.current().nested(observer)
        active.begin(target)
        val result: Any?
        try {
            // The previous read scope is restored even if the block throws, and the nested scope
            // is disposed afterwards.
            val previous = scope.enter()
            try {
                result = block.perform()
            } finally {
                ReadScope.restore(previous)
            }
        } finally {
            scope.dispose()
        }
        active.end()
        return result
    }

    suspend fun saveRatings(list: ArrayList<Rating>) {
        val rows = list.mapNotNull { rating ->
            val sourceId = rating.id.toLongOrNull()
            if (sourceId != null) {
                RatingRow(rating.kind.name, sourceId, rating.value, rating.count, rating.fetchedAt)
            } else {
                null
            }
        }
        // Each batch binds 900 ids, plus source and cutoff when loading (902 at most). This stays
        // under SQLite's common 999 bound-parameter limit.
        for (chunk in rows.chunked(900)) {
            val dao = value as FetcherHolder
            DbCalls.perform(dao.db, false, true, DaoAction(dao, chunk, 24))
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadRatings(source: SourceKind, ids: List<String>, now: Long): Map<String, Rating> {
        // Non-numeric ids never reach the query, so they are absent from the result; empty ids
        // give an empty map.
        val chunks = ids.mapNotNull { it.toLongOrNull() }.chunked(900)
        val rows = ArrayList<RatingRow>()
        for (chunk in chunks) {
            val dao = value as FetcherHolder
            val sourceName = source.name
            // Only ratings fetched within the last 30 days
            val since = now - 2592000000L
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
        // A sourceId that appears twice keeps the last row; a null value or count becomes 0.0 or
        // 0.
        return rows.associateBy(
            { it.sourceId.toString() },
            { row -> Rating(source, row.sourceId.toString(), row.value ?: 0.0, row.count ?: 0, row.fetchedAt) }
        )
    }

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
        // Codes 6 to 8 are failures and are logged as errors with the throwable; unknown codes log
        // an empty message.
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

    override fun openDatabase(s: String): SqlConnection {
        val holder = (value as DatabaseHolder)
        val dbName = holder.databaseName
        if (dbName == null) {
            // A null configured name means in-memory, so only ":memory:" is accepted.
            require(s == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based " +
                        "named '$s' was requested."
            }
        } else {
            // Names also match on their last path segment, e.g. "/data/db/app.db" and "app.db".
            require(dbName == s || dbName.substringAfterLast('/', dbName) == s.substringAfterLast('/', s)) {
                "This driver is configured to open a database named '${holder.databaseName}' but " +
                        "'$s' was requested."
            }
        }
        return SqlSession(holder.obtainDatabase())
    }

    override fun getQueue(): FetchState {
        return value as FetchState
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(i: Int): TimingSpec {
        return when (type.toInt()) {
            17 -> (value as Array<TimingPoint>)[i]
            18 -> (value as TimingPoint)
            else -> (value as TimingSpec)
        }
    }

    override fun measure(initial: PointSource, target: PointSource, velocity: PointSource): Long {
        return (value as TimingFunction).measure(initial, target, velocity)
    }

    override fun adjust(time: Long, initial: PointSource, target: PointSource, velocity: PointSource): PointSource {
        return (value as TimingFunction).adjust(time, initial, target, velocity)
    }

    override fun apply(initial: PointSource, target: PointSource, velocity: PointSource): PointSource {
        return (value as TimingFunction).apply(initial, target, velocity)
    }

    override fun transform(time: Long, initial: PointSource, target: PointSource, velocity: PointSource): PointSource {
        return (value as TimingFunction).transform(time, initial, target, velocity)
    }

    override fun isReady(): Boolean = true

    /**
     * Tries connection attempts until one completes or the call is canceled. The first IOException
     * is kept and later ones are attached to it as suppressed.
     */
    override fun next(): PageResult {
        var firstException: IOException? = null

        while (!(value as FetchState).call.canceled) {
            try {
                val attempt = (value as FetchState).nextAttempt()
                // An attempt already ready skips connecting and completes directly.
                if (!attempt.isReady()) {
                    var outcome = attempt.connect()
                    // When connect yields neither a follow-up nor a failure, the remaining
                    // connection steps run on the same attempt.
                    if (outcome.nextAttempt == null && outcome.failure == null) {
                        outcome = attempt.connectRest()
                    }

                    val followUp = outcome.nextAttempt
                    val failure = outcome.failure

                    if (failure != null) {
                        throw failure
                    }

                    if (followUp != null) {
                        (value as FetchState).pendingAttempts.addFirst(followUp)
                        continue
                    }
                }
                return attempt.complete()
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }

                // An interruption or a refused retry ends the loop at once, throwing the first
                // failure seen.
                if (e is InterruptedFailure) {
                    throw firstException
                }

                if (!(value as FetchState).canRetry(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    fun hasWritePermission(uri: Uri): Boolean {
        // Only a persisted grant for exactly this uri with write access counts.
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
        // A null cursor yields an empty list; rows without a display name are skipped and a null
        // size becomes 0.
        return cursor?.use { c ->
            buildList {
                while (c.moveToNext()) {
                    val childId = c.getString(0)
                    val childUri: Uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, childId)
                    val name = c.getString(1) ?: continue
                    val size = if (c.isNull(2)) 0L else c.getLong(2)
                    val mime = c.getString(3)
                    val isDir = mime == DocumentsContract.Document.MIME_TYPE_DIR
                    add(DocumentEntry(childUri, name, size, isDir))
                }
            }
        } ?: emptyList()
    }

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
            // The first directory in listing order matching either the saved or the preferred
            // name, ignoring case, wins.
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
        // A file with the same name does not count; a directory is then created next to it.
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
        // Any failure while deleting is swallowed and the result discarded.
        runCatching {
            DocumentsContract.deleteDocument(
                (value as ContentResolver),
                uri
            )
        }.getOrDefault(false)
    }

    fun hideKeyboard() {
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
                // The "primary" volume maps to external storage, others to /storage/<id>, e.g.
                // "1234-ABCD:Music" gives /storage/1234-ABCD. Any failure returns null.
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
