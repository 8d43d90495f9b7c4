/*
 * Holds a result contract plus a set of unrelated static helpers. On the instance side, the kind
 * byte decides how an activity result is read: either as a picked content URI or as whether a
 * permission was granted. The companion functions do several jobs. They read launcher tables
 * through a content provider (systems, download rules and key-value settings) and fall back to
 * empty or default values when a read fails. They also build HTTP requests and snapshot responses,
 * trim editor text for input methods, pack and project pointer positions stored as two floats in
 * one Long, and compute image sizes and scales. The only links between the helpers are that
 * loadServerConfig relies on queryConfig, clampSize on resolveBound, computeAxisBounds on
 * getAxisOffset, and getOrNull on the SENTINEL marker.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.InputDevice
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import okhttp3.HttpUrl
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import java.util.Collections
import kotlinx.coroutines.flow.buffer

/**
 * The kind byte goes to ResultContract and also picks the parsing branch in parseActivityResult.
 */
class ContentHelpers(@JvmField val kind: Byte) : ResultContract(kind) {

    /**
     * Kind 0 returns the data URI of a successful result. Any other kind returns whether the
     * result reports a granted permission.
     */
    override fun parseActivityResult(intent: Intent?, resultCode: Int): Any? {
        when (kind.toInt()) {
            0 -> {
                // Any result code but RESULT_OK yields no URI.
                val data = if (resultCode == Activity.RESULT_OK) intent else null
                return data?.data
            }
            else -> {
                // Granted when at least one permission result is PERMISSION_GRANTED
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    // This extra holds one result code per requested permission. When it is
                    // missing, the result is false.
                    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    return grantResults?.contains(PackageManager.PERMISSION_GRANTED) ?: false
                }
                return false
            }
        }
    }

    companion object {
        /**
         * Biases -1 and 1 place content at the start and end edges of a BiasAlignment.Horizontal.
         */
        @JvmField
        val NEGATIVE_ONE: BiasAlignment.Horizontal = BiasAlignment.Horizontal(-1.0f)

        @JvmField
        val ONE: BiasAlignment.Horizontal = BiasAlignment.Horizontal(1.0f)

        @JvmField
        val DEFAULT_SPEC: PlatformTextStyle = PlatformTextStyle(null, PlatformParagraphStyle())

        @JvmField
        val LOCK: Any = Any()

        @JvmField
        val DEFAULT_FACTORY: SharedFactory = SharedFactory()

        /**
         * Marks a removed value slot in a SparseMap, and getOrNull reports such slots as absent.
         */
        @JvmField
        val SENTINEL: Any = Any()

        @JvmField
        val DEFAULT_INSTANCE: TaggedValue = TaggedValue(18.toByte())

        /**
         * Returns null both when the column is missing (getColumnIndex gives -1) and when the cell
         * is SQL NULL, so callers cannot tell the two cases apart.
         */
        @JvmStatic
        fun getNullableInt(value: Cursor, column: String): Int? {
            val columnIndex = value.getColumnIndex(column)
            if (columnIndex < 0 || value.isNull(columnIndex)) return null
            return value.getInt(columnIndex)
        }

        // Keeps only the locked component of the position, placed on the given orientation's axis
        @JvmStatic
        fun getAxisOffset(
            change: PointerChange,
            orientation: Orientation?,
            axis: AxisLock
        ): Long {
            // Without an orientation, the position passes through unchanged.
            if (orientation == null) {
                return change.position
            }
            // The position is two floats packed in a Long, high 32 bits first. Mode 1 reads the
            // high half and mode 2 the low half; any other mode returns the position as it is.
            val coord = when (axis.mode) {
                1 -> Float.fromBits((change.position shr 32).toInt())
                2 -> Float.fromBits((change.position and 0xFFFFFFFFL).toInt())
                else -> return change.position
            }
            val high: Long
            val low: Long
            // Example: position (3f, 7f) with mode 2 gives (7f, 0f) for Horizontal and (0f, 7f)
            // for Vertical.
            if (orientation == Orientation.Horizontal) {
                high = coord.toRawBits().toLong()
                low = 0.0f.toRawBits().toLong()
            } else {
                high = 0.0f.toRawBits().toLong()
                low = coord.toRawBits().toLong()
            }
            // The low half is masked so that sign extension from a negative raw float pattern
            // cannot overwrite the high half.
            return (high shl 32) or (low and 0xFFFFFFFFL)
        }

        /**
         * Uses the key's default holder when the map has no entry for the key. The holder is then
         * given the whole map to read its value from.
         */
        @JvmStatic
        fun resolveValue(
            styles: LocalMap,
            participant: LocalKey
        ): Any? {
            val holder = styles.get(participant) ?: participant.defaultHolder()
            return (holder as ValueHolder).readValue(styles)
        }

        @JvmStatic
        fun withIdentityTransform(modifier: UiModifier): UiModifier = modifier.then(IdentityTransformElement())

        @JvmStatic
        fun setSurroundingText(
            info: EditorInfo,
            fullText: CharSequence?
        ) {
            // From API 30 the work is handed to EditorInfoApi30. Below that, the window is
            // computed here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                EditorInfoApi30.setInitialSurroundingText(info, fullText)
            } else {
                // On this path fullText must be non-null.
                fullText!!
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    EditorInfoApi30.setInitialSurroundingText(info, fullText)
                } else {
                    val selectionStart = info.initialSelStart
                    val selectionEnd = info.initialSelEnd
                    // The selection ends may arrive reversed, so head is the smaller offset and
                    // tail the larger.
                    val selectionHead = if (selectionStart <= selectionEnd) selectionStart else selectionEnd
                    val selectionTail = if (selectionStart <= selectionEnd) selectionEnd else selectionStart
                    // A selection reaching outside the text clears the surrounding text instead of
                    // storing a partial window.
                    if (selectionHead < 0 || selectionTail > fullText.length) {
                        putSurroundingText(info, null, 0, 0)
                        return
                    }
                    val inputType = info.inputType
                    // Password variations never expose their text
                    when (inputType and 4095) {
                        129, 225, 18 -> {
                            putSurroundingText(info, null, 0, 0)
                            return
                        }
                    }
                    // Text of up to 2048 chars is stored whole, with the selection at its own
                    // offsets.
                    if (fullText.length <= 2048) {
                        putSurroundingText(info, fullText, selectionHead, selectionTail)
                        return
                    }
                    // A selection longer than 1024 chars is left out of the window (its length
                    // counts as 0), so the whole budget goes to context.
                    val maxLengthAdjustment = if (selectionTail - selectionHead > 1024) 0 else selectionTail - selectionHead
                    val surroundingBudget = 2048 - maxLengthAdjustment
                    // Before-context may take up to 80% of the budget, after-context gets the
                    // rest, and before-context also absorbs whatever after-context leaves unused.
                    // Example: length 5000 with a caret at 3000 gives a budget of 2048 and
                    // afterSelection = min(2000, 2048 - 1638) = 410.
                    val afterSelection = Math.min(fullText.length - selectionTail, surroundingBudget - Math.min(selectionHead, (surroundingBudget * 0.8).toInt()))
                    // Continuing the example: beforeSelection = min(3000, 1638) = 1638, so the
                    // window starts at 1362 and ends at 3410.
                    var beforeSelection = Math.min(selectionHead, surroundingBudget - afterSelection)
                    var startIndex = selectionHead - beforeSelection
                    // Do not split surrogate pairs at either end of the window
                    if (Character.isLowSurrogate(fullText[startIndex])) {
                        startIndex++
                        beforeSelection--
                    }
                    // afterEndIndex is an absolute index; subtracting selectionTail below turns it
                    // back into a length, shortened by one if the last char is a high surrogate.
                    val afterEndIndex = selectionTail + afterSelection - if (Character.isHighSurrogate(fullText[selectionTail + afterSelection - 1])) 1 else 0
                    // When the selection fits, the window is one contiguous slice. Otherwise the
                    // context before head and after tail are joined, and the selection collapses
                    // to a caret at beforeSelection.
                    putSurroundingText(
                        info,
                        if (maxLengthAdjustment == selectionTail - selectionHead)
                            fullText.subSequence(startIndex, startIndex + beforeSelection + maxLengthAdjustment + afterEndIndex - selectionTail)
                        else
                            TextUtils.concat(
                                fullText.subSequence(startIndex, startIndex + beforeSelection),
                                fullText.subSequence(selectionTail, selectionTail + afterEndIndex - selectionTail)
                            ),
                        beforeSelection,
                        beforeSelection + maxLengthAdjustment
                    )
                }
            }
        }

        @JvmStatic
        fun putSurroundingText(
            info: EditorInfo,
            surroundingText: CharSequence?,
            selectionHead: Int,
            selectionTail: Int
        ) {
            // Creates the extras bundle on demand so the three keys can be written to an
            // EditorInfo that had none.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // The text is copied into a SpannableStringBuilder, so later edits to the caller's
            // text do not change what is stored. A null value clears the entry.
            val copiedText = if (surroundingText != null)
                SpannableStringBuilder(surroundingText)
            else
                null
            info.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                copiedText
            )
            // The head and end offsets are relative to the stored surrounding text, not to the
            // full editor text.
            info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionHead
            )
            info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionTail
            )
        }

        @JvmStatic
        fun loadSystems(context: Context): List<LinkedSystem> {
            // Any exception, including a missing column or a null id, name or folder, makes the
            // whole result empty rather than partial.
            val systems = try {
                context.contentResolver.query(buildLauncherUri("systems"), null, null, null, null)?.use { cursor ->
                    val idIndex = cursor.getColumnIndexOrThrow("system_id")
                    val nameIndex = cursor.getColumnIndexOrThrow("name")
                    val folderIndex = cursor.getColumnIndexOrThrow("folder")
                    // The last two columns may hold null; the first three are required.
                    val rommIndex = cursor.getColumnIndexOrThrow("romm_slug")
                    val libraryIndex = cursor.getColumnIndexOrThrow("existing_folder")
                    val cols = SharedHelpers.newListBuilder()
                    while (cursor.moveToNext()) {
                        cols.add(
                            LinkedSystem(
                                Objects.requireNonNull(cursor.getString(idIndex)),
                                Objects.requireNonNull(cursor.getString(nameIndex)),
                                Objects.requireNonNull(cursor.getString(folderIndex)),
                                cursor.getString(rommIndex),
                                cursor.getString(libraryIndex)
                            )
                        )
                    }
                    SharedHelpers.buildList(cols)
                }
            } catch (e: Throwable) {
                null
            }
            // A null cursor from the provider also ends up here as an empty list.
            return (systems ?: emptyList()) as List<LinkedSystem>
        }

        @JvmStatic
        fun toBitmapConfig(code: Int): Bitmap.Config = when (code) {
            0 -> Bitmap.Config.ARGB_8888
            1 -> Bitmap.Config.ALPHA_8
            2 -> Bitmap.Config.RGB_565
            3 -> Bitmap.Config.RGBA_F16
            4 -> Bitmap.Config.HARDWARE
            else -> Bitmap.Config.ARGB_8888
        }

        @JvmStatic
        fun toNetworkRequest(response: HttpResponse): ResponseSnapshot {
            val code = response.code
            val sentAt = response.sentAtMillis
            val receivedAt = response.receivedAtMillis
            val headers = response.headers
            // Header values grouped by lower-cased name, in arrival order
            val grouped = LinkedHashMap<String, MutableList<String>>()
            val iterator = headers.iterator()
            while (iterator.hasNext()) {
                val header = iterator.next() as Pair<Any?, Any?>
                val name = header.first as String
                val value = header.second as String
                // Names that differ only in case share one list. For example, "Content-Type" and
                // "content-type" values both go under "content-type", in the order they arrived.
                grouped.getOrPut(name.lowercase()) { ArrayList() }.add(value)
            }
            // The grouping map is wrapped read-only before it is handed over.
            val headerMap = HeaderMap(Collections.unmodifiableMap(grouped))
            // The body is not read here; when the response has no body, the snapshot gets null.
            val source = response.body?.source()
            val bodySource = if (source != null) SourceBody(source) else null
            return ResponseSnapshot(code, sentAt, receivedAt, headerMap, bodySource, response)
        }

        @JvmStatic
        fun resolveBound(
            rawCoordinate: Dimension,
            window: ScaleMode
        ): Int {
            // A fixed pixel size takes priority. Otherwise the scale mode's ordinal maps the
            // dimension to an extreme: 0 gives Int.MIN_VALUE and 1 gives Int.MAX_VALUE, and
            // clampSize recognises these values.
            if (rawCoordinate is PixelDimension) {
                return rawCoordinate.px
            }
            return when (window.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> {
                    Errors.noWhenBranchMatched()
                    0
                }
            }
        }

        @JvmStatic
        suspend fun buildRequest(call: RequestSpec): BuiltRequest {
            val builder = RequestBuilder(6.toByte())
            var scheme = call.url
            // Web socket schemes are requested over plain HTTP(S)
            if (scheme.startsWith("ws:", ignoreCase = true)) {
                scheme = "http:" + scheme.substring(3)
            } else if (scheme.startsWith("wss:", ignoreCase = true)) {
                scheme = "https:" + scheme.substring(4)
            }
            val urlBuilder = UrlBuilder()
            urlBuilder.parse(null, scheme)
            builder.url(urlBuilder.build())
            builder.method(call.method, null)
            // Names and values are stored flattened in pairs, name then value; 20 is only the
            // starting capacity.
            val headerList = ArrayList<String>(20)
            for ((name, values) in call.headers.byName) {
                for (value in values) {
                    // Each name is checked once per value, and each value is trimmed of
                    // surrounding whitespace before it is added.
                    HeaderChecks.checkName(name)
                    headerList.add(name)
                    headerList.add(value.trim())
                }
            }
            val headers = HeaderList(headerList.toTypedArray())
            builder.headers(HeaderChecks.builderFrom(headers).build())
            return BuiltRequest(builder)
        }

        @JvmStatic
        fun resolveStyles(
            values: Array<ProvidedEntry>,
            current: LocalMap,
            previous: LocalMap
        ): LocalMap {
            // Starts empty, so the result holds only the entries written in this loop, not the
            // contents of current or previous.
            val builder = LocalMapBuilder(LocalMap.EMPTY)
            for (style in values) {
                val selection = style.key
                // An entry is written if it may override, or if its key is not yet in current. Its
                // new holder is derived from the previous holder for that key, which may be null.
                if (style.canOverride || !current.containsKey(selection)) {
                    val resolved = selection.updatedHolder(style, previous.get(selection) as ValueHolder?)
                    builder.put(selection, resolved)
                }
            }
            return builder.build()
        }

        @JvmStatic
        fun withDefaultTransform(modifier: UiModifier): UiModifier = modifier.then(DefaultTransformElement())

        // Clamps to [0, 1]; values that needed more than rounding-level clamping become NaN
        @JvmStatic
        fun clampAndStore(
            coerced: Float,
            outUV: FloatArray,
            slot: Int
        ): Int {
            var value = 0.0f
            // A NaN input fails every comparison, including the tolerance test, so NaN is stored
            // and 0 is returned.
            if (!(coerced < 0.0f)) {
                value = coerced
            }
            if (value > 1.0f) {
                value = 1.0f
            }
            // Example: -0.5 clamps to 0 but differs from it by 0.5, so NaN is stored and 0
            // returned. An input of 1.0000005 clamps to 1 within the 1.05e-6 tolerance, and 1 is
            // returned.
            if (Math.abs(value - coerced) > 1.05E-6f) {
                value = Float.NaN
            }
            outUV[slot] = value
            return if (!value.isNaN()) 1 else 0
        }

        @JvmStatic
        fun RenderState(
            manifest: ScreenModel,
            capabilities: (Composer, Int) -> Unit,
            state: ComposerHandle,
            stateBits: Int
        ) {
            // The start and end calls must stay paired, and skipGroup on the else branch keeps the
            // group structure balanced when the body is not run.
            state.startGroup(1533506138)
            // Mask 6 covers the manifest's bits: if the caller left them unset, 4 is recorded when
            // the manifest changed and 2 when it did not. Mask 48 does the same for capabilities,
            // using 32 and 16.
            var bits = if ((stateBits and 6) == 0) {
                (if (state.changed(manifest)) 4 else 2) or stateBits
            } else {
                stateBits
            }
            if ((stateBits and 48) == 0) {
                bits = bits or if (state.changed(capabilities)) 32 else 16
            }
            // bits and 19 equals 18 only when bit 1 is clear and both arguments carry their
            // unchanged bits (2 and 16). In every other case the second argument is true.
            if (state.shouldRun(bits and 1, (bits and 19) != 18)) {
                state.startInnerGroup(-885604480)
                ContainerComposables.Container(
                    if (!manifest.isInteractive()) {
                        EmptyModifier.INSTANCE
                    } else {
                        SharedHelpers.dragModifier(
                            CommonHelpers.gestureModifier(SceneGestureBlock(manifest, null, 0.toByte())),
                            manifest.dragState,
                            SceneDragStartBlock(manifest, null),
                            SceneDragEndBlock(manifest, null, 0.toByte()),
                            SceneDragBlock(manifest, 2.toByte())
                        )
                    },
                    capabilities,
                    state,
                    bits and 112
                )
                state.endInnerGroup(false)
            } else {
                state.skipGroup()
            }
            // When endGroup returns a handle, it receives a RestartBlock built from the same
            // arguments and the original stateBits.
            state.endGroup()?.let { handle ->
                handle.updateBlock = RestartBlock(
                    manifest,
                    capabilities,
                    stateBits,
                    0.toByte()
                )
            }
        }

        @JvmStatic
        fun packSize(
            width: Float,
            height: Float
        ): Long {
            // Width goes to the high 32 bits and height to the low 32 bits, as raw float patterns.
            // The mask keeps a negative height's sign extension out of the width half.
            val hi = width.toRawBits().toLong().shl(32)
            val lo = height.toRawBits().toLong().and(0xFFFFFFFFL)
            return hi or lo
        }

        /**
         * Only a BitmapImage is accepted; any other asset, or null, throws
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun toBitmap(asset: BitmapImage?): Bitmap = if (asset is BitmapImage) asset.bitmap else throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")

        @JvmStatic
        fun requireJson(decoder: Decoder): JsonDecoder? {
            // Returns the decoder itself when it is a JsonDecoder. Otherwise
            // Errors.serializationMismatch is called with the decoder's class, and null is
            // returned only if that call returns.
            val json = decoder as? JsonDecoder
            if (json != null) {
                return json
            }
            Errors.serializationMismatch(
                decoder::class,
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
            )
            return null
        }

        /**
         * True only on the change where the pointer goes down: not pressed before and pressed now.
         */
        @JvmStatic
        fun isStartOnly(change: PointerChange): Boolean = !change.previousPressed && change.pressed

        /**
         * True only on the change where the pointer lifts: pressed before and not pressed now.
         */
        @JvmStatic
        fun isEndOnly(change: PointerChange): Boolean = change.previousPressed && !change.pressed

        @JvmStatic
        fun withSpec(
            ci: UiModifier,
            headerTextAlign: Boolean = true,
            headerText: String? = null,
            decoration: ClickAction
        ): UiModifier {
            return ci.then(ClickableElement(headerTextAlign, headerText, decoration))
        }

        @JvmStatic
        fun loadServerConfig(context: Context): ApiClient? {
            // Each required piece returns null early when it fails: no settings, no server URL, a
            // server URL that does not parse, or a missing or blank token.
            val settings = queryConfig(context) ?: return null
            val serverUrl = settings.serverUrl ?: return null
            var baseUrl: HttpUrl? = null
            try {
                val urlBuilder = UrlBuilder()
                urlBuilder.parse(null, serverUrl)
                baseUrl = urlBuilder.build()
            } catch (e: IllegalArgumentException) {
                // malformed server address
            }
            if (baseUrl == null) return null
            val token = settings.apiToken ?: return null
            if (token.isBlank()) return null
            var proxyUrl: HttpUrl? = null
            // The remote URL is optional. When it is missing or does not parse, the client is
            // built without an alternate URL.
            val proxyValue = settings.remoteUrl
            if (proxyValue != null) {
                try {
                    val urlBuilder = UrlBuilder()
                    urlBuilder.parse(null, proxyValue)
                    proxyUrl = urlBuilder.build()
                } catch (e: IllegalArgumentException) {
                    // malformed secondary address is ignored
                }
            }
            return ApiClient(baseUrl, token, alternateUrl = proxyUrl)
        }

        /**
         * Binary-searches the sorted keys within the map's used size. A miss (negative position)
         * or a slot holding SENTINEL gives null.
         */
        @JvmStatic
        fun getOrNull(
            list: SparseMap,
            insertionIndex: Int
        ): Any? = ArraySearch.binarySearch(list.keys, list.size, insertionIndex).let { elementPosition ->
            if (elementPosition >= 0) list.values[elementPosition].takeIf { it !== SENTINEL } else null
        }

        @JvmStatic
        fun clampSize(
            requestedWidth: Int,
            requestedHeight: Int,
            bounds: SizeSpec,
            target: ScaleMode,
            default: SizeSpec
        ): Long {
            var width = requestedWidth
            var height = requestedHeight
            // Any bounds other than ORIGINAL replace both requested dimensions with resolveBound
            // results.
            if (bounds != SizeSpec.ORIGINAL) {
                width = resolveBound(bounds.width, target)
                height = resolveBound(bounds.height, target)
            }
            val defaultWidth = default.width
            val defaultHeight = default.height
            // Each dimension is capped by the default's fixed pixel size unless it holds one of
            // the Int.MIN_VALUE or Int.MAX_VALUE markers. Example: 4000x3000 against a default of
            // 1080x1080 becomes 1080x1080, because each axis is capped separately.
            if (defaultWidth is PixelDimension && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
                if (width > defaultWidth.px) width = defaultWidth.px
            }
            if (defaultHeight is PixelDimension && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
                if (height > defaultHeight.px) height = defaultHeight.px
            }
            val hi = width.toLong() shl 32
            // Width is packed in the high 32 bits and height in the low 32 bits; masking keeps a
            // negative height from sign-extending into the width half.
            val lo = height.toLong() and 0xFFFFFFFFL
            return hi or lo
        }

        @JvmStatic
        fun computeScale(
            outputWidth: Int,
            outputHeight: Int,
            targetWidth: Int,
            targetHeight: Int,
            target: ScaleMode,
            bounds: SizeSpec
        ): Double {
            // These are the per-axis ratios of target size to output size. Example: output 100x50
            // with target 200x200 gives 2.0 and 4.0.
            val widthScale = targetWidth.toDouble() / outputWidth
            val heightScale = targetHeight.toDouble() / outputHeight
            // Ordinal 0 takes the larger ratio, so the output covers both target dimensions (4.0
            // in the example). Ordinal 1 takes the smaller ratio, so the output fits inside both
            // (2.0).
            var scale = when (target.ordinal) {
                0 -> Math.max(widthScale, heightScale)
                1 -> Math.min(widthScale, heightScale)
                else -> {
                    Errors.noWhenBranchMatched()
                    return 0.0
                }
            }
            (bounds.width as? PixelDimension)?.let { fixed ->
                val cap = fixed.px.toDouble() / outputWidth
                // A fixed bound width caps the scale. Example: a 150 px bound with an output width
                // of 100 limits the scale to 1.5.
                if (scale > cap) scale = cap
            }
            (bounds.height as? PixelDimension)?.let { fixed ->
                val cap = fixed.px.toDouble() / outputHeight
                // The height cap returns at once, which has the same effect as lowering scale and
                // falling through.
                if (scale > cap) return cap
            }
            return scale
        }

        @JvmStatic
        fun copyList(source: IndexedBuffer): IndexedBuffer = source.emptyCopy().apply {
            for (i in 0 until size()) {
                set(source.get(i), i)
            }
        }

        @JvmStatic
        fun buildTableMatcher(
            request: DatabaseHandle,
            tables: Array<String>,
            trigger: (Any?) -> Any?
        ): TableQueryFlow {
            val tracker = request.tracker()
            val targetTables = tables.copyOf()
            // The tracker's database must be open before its schema is read.
            TrackerChecks.ensureOpen(tracker.database)
            val schemaInfo = tracker.schema
            // Views expand to the tables they are built from
            val acc = LinkedHashSet<String>()
            for (t in targetTables) {
                // View names are looked up in lower case. A view contributes all of its base
                // tables, and any other name is kept as given; the LinkedHashSet drops duplicates
                // but keeps first-seen order.
                val hit = schemaInfo.viewTables[t.lowercase()] as Set<String>?
                if (hit != null) {
                    acc.addAll(hit as Collection<String>)
                } else {
                    acc.add(t)
                }
            }
            val allTables = CollectionHelpers.buildSet(acc).toTypedArray()
            val tableIds = IntArray(allTables.size)
            var resolved: Pair<Any?, Any?>? = null
            var idx = 0
            while (true) {
                if (idx >= allTables.size) {
                    resolved = Pair(allTables, tableIds)
                    break
                }
                val name = allTables[idx]
                // Every name, view base tables included, must map to a table id; an unknown name
                // is reported through Errors.illegalArgument.
                val id = schemaInfo.tableIds[name.lowercase()] as Int?
                if (id == null) {
                    Errors.illegalArgument("There is no table with name ".plus(name))
                    break
                }
                tableIds[idx] = id
                idx++
            }
            val resolvedNames = resolved!!.first as Array<String>
            val resolvedIds = resolved.second as IntArray
            // The ids and names are passed as parallel arrays in the same order.
            val queryList = TableChangeSource(schemaInfo, resolvedIds, resolvedNames, null, 6.toByte())
            val inverseQuery = TableChangeMapper(queryList, 0.toByte())
            val compositionHelper = TrackerStartBlock(tracker, null, 1.toByte())
            val composed = FlowStep(compositionHelper, inverseQuery, 1.toByte())
            val finalHelper = TrackerStopBlock(tracker, null)
            // The tracker start and stop blocks wrap the mapped change source. buffer(-1) is
            // Channel.CONFLATED in kotlinx.coroutines, so a slow collector sees only the latest
            // emission.
            val matchIds = FlowStep(composed, finalHelper, 0.toByte()).buffer(-1)
            return TableQueryFlow(matchIds, request, trigger)
        }

        @JvmStatic
        fun queryConfig(context: Context): ServiceSettings? = try {
            // Column 0 is the key and column 1 the value, and a repeated key keeps its last value.
            // Any exception or a null cursor gives null.
            context.contentResolver.query(LauncherSettingsContract.CONTENT_URI, null, null, null, null)?.use { cursor ->
                val entries = LinkedHashMap<String, String>()
                while (cursor.moveToNext()) {
                    entries[cursor.getString(0)] = cursor.getString(1)
                }
                settingsFromMap(entries)
            }
        } catch (e: Throwable) {
            null
        }

        @JvmStatic
        fun detectControllerType(device: InputDevice?): ControllerType {
            if (device == null) return ControllerType.Positional
            val vendorId = device.vendorId
            val name = device.name
            // The fallback is built before the checks but read only when none of them match.
            val fallback = FallbackProvider(18.toByte())
            // Name matching ignores case, and a null name matches no substring.
            val normalizedName = name?.lowercase() ?: ""
            // Vendor ids decide first; after that, name substrings are checked in the order Xbox,
            // PlayStation, Nintendo.
            when (vendorId) {
                1118 -> return ControllerType.Xbox
                1356 -> return ControllerType.PlayStation
                1406 -> return ControllerType.Nintendo
                10462 -> return ControllerType.Xbox
            }
            if ("xbox" in normalizedName || "x-box" in normalizedName) {
                return ControllerType.Xbox
            }
            // Example: a device named "Wireless Controller" with an unlisted vendor id is classed
            // as PlayStation.
            if ("dualsense" in normalizedName || "dualshock" in normalizedName ||
                "wireless controller" in normalizedName
            ) {
                return ControllerType.PlayStation
            }
            if ("pro controller" in normalizedName || "joy-con" in normalizedName ||
                "retroid" in normalizedName
            ) {
                return ControllerType.Nintendo
            }
            return fallback.get() as ControllerType
        }

        @JvmStatic
        fun loadDownloadRules(context: Context): DownloadRules {
            val auto = AutoDownloadTarget.INSTANCE
            val rules = try {
                context.contentResolver.query(buildLauncherUri("download_rules"), null, null, null, null)?.use { cursor ->
                    if (!cursor.moveToFirst()) {
                        null
                    } else {
                        val defaultTarget = cursor.getString(cursor.getColumnIndexOrThrow("download_default"))
                        // A null, blank or "auto" default target means automatic selection; any
                        // other string becomes a fixed target.
                        DownloadRules(
                            if (defaultTarget != null && !defaultTarget.isBlank() && defaultTarget != "auto") FixedDownloadTarget(defaultTarget) else auto,
                            CollectionHelpers.parseSystemTargets(cursor.getString(cursor.getColumnIndexOrThrow("download_by_system"))),
                            cursor.getLong(cursor.getColumnIndexOrThrow("keep_free_bytes"))
                        )
                    }
                }
            } catch (e: Throwable) {
                null
            }
            // A missing table, an empty result or any exception all give automatic targets, no
            // per-system overrides and a fixed keep-free byte count.
            return rules ?: DownloadRules(auto, emptyMap(), 209715200L)
        }

        // An offset on a line boundary belongs to the previous line when upstream, else to the next
        @JvmStatic
        fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            val line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (upstream) {
                        return line - 1
                    }
                } else if (!upstream) {
                    return line + 1
                }
            }
            return line
        }

        @JvmStatic
        fun dispatchException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Every registered handler is tried, and one that throws does not stop the others.
            for (handler in ExceptionHandlerRegistry.handlers as List<CoroutineExceptionHandler>) {
                try {
                    handler.handleException(context, exception)
                } catch (thrown: Throwable) {
                    // A handler's own failure is wrapped with the original exception suppressed
                    // into it, unless the handler rethrew that same object. The result is sent to
                    // the thread's uncaught-exception handler.
                    val original = if (exception !== thrown) {
                        val failure = RuntimeException(
                            "Exception while trying to handle coroutine exception",
                            thrown
                        )
                        failure.addSuppressed(exception)
                        failure
                    } else exception
                    val currentThread = Thread.currentThread()
                    val currentHandler = currentThread.getUncaughtExceptionHandler()
                    try {
                        currentHandler.uncaughtException(currentThread, original)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            // After all handlers have run, the context is attached as a suppressed diagnostic and
            // the exception still goes to the uncaught-exception handler. Failures during this
            // reporting are swallowed rather than rethrown.
            try {
                exception.addSuppressed(ContextDiagnosticException(context))
            } catch (ignored: Throwable) {
            }
            val currentThread = Thread.currentThread()
            val currentHandler = currentThread.getUncaughtExceptionHandler()
            try {
                currentHandler.uncaughtException(currentThread, exception)
            } catch (ignored: Throwable) {
            }
        }

        @JvmStatic
        fun invokeComposable(state: ComposerHandle, handler: ComposableBlock) {
            // The block must take two parameters; it is called with the composer and the value 1.
            ArityChecks.checkFunctionArity(2, handler)
            handler.call(state, 1)
        }

        @JvmStatic
        fun isGamepadKey(keyEvent: KeyEvent): Boolean {
            val keyCode = SharedHelpers.keyOf(keyEvent)
            // True when the key code matches any of the four selection keys.
            return KeyCodes.matches(keyCode, KeyCodes.SELECT_PRIMARY) ||
                KeyCodes.matches(keyCode, KeyCodes.SELECT_SECONDARY) ||
                KeyCodes.matches(keyCode, KeyCodes.SELECT_CENTER) ||
                KeyCodes.matches(keyCode, KeyCodes.SELECT_BUTTON)
        }

        // Flag 8 marks a padded frame whose pad-length byte is part of the length
        @JvmStatic
        fun checkPadding(
            length: Int,
            flags: Int,
            padding: Int
        ): Int {
            var remaining = length
            if ((flags and 8) != 0) {
                remaining--
            }
            // Example: length 10 with flag 8 and padding 3 leaves 9 after the pad-length byte and
            // returns 6. A padding of 12 would exceed 9 and raise a protocol error.
            if (padding <= remaining) {
                return remaining - padding
            }
            Errors.protocolError(TextJoin.join(padding, remaining, "PROTOCOL_ERROR padding ", " > remaining length "))
            return 0
        }

        /**
         * Each table name is appended as a path segment under one fixed authority, without
         * encoding.
         */
        @JvmStatic
        fun buildLauncherUri(tableName: String): Uri = Uri.parse("content://com.zenvevio.launcher.library/$tableName")

        @JvmStatic
        fun withFilter(modifier: UiModifier, callback: (Any?) -> Any?): UiModifier = modifier.then(CallbackElement(callback))

        @JvmStatic
        fun withGesture(
            ci: UiModifier,
            onClick: Any?,
            onLongClick: PointerInputEventHandler
        ): UiModifier {
            return ci.then(GestureElement(onClick, onLongClick))
        }

        @JvmStatic
        fun computeAxisBounds(
            change: PointerChange,
            orientation: Orientation?,
            axis: AxisLock,
            ignoreConsumed: Boolean
        ): Long {
            // The previous position is projected the same way getAxisOffset projects the current
            // one, so both values carry only the locked component on the orientation's axis.
            var previous = change.previousPosition
            if (orientation != null) {
                val coord: Float? = when (axis.mode) {
                    1 -> Float.fromBits((previous shr 32).toInt())
                    2 -> Float.fromBits((previous and 0xFFFFFFFFL).toInt())
                    else -> null
                }
                if (coord != null) {
                    val high: Long
                    val low: Long
                    if (orientation == Orientation.Horizontal) {
                        high = coord.toRawBits().toLong()
                        low = 0.0f.toRawBits().toLong()
                    } else {
                        high = 0.0f.toRawBits().toLong()
                        low = coord.toRawBits().toLong()
                    }
                    previous = (high shl 32) or (low and 0xFFFFFFFFL)
                }
            }
            // Example: mode 1 with Horizontal, previous (2f, 9f) and current (5f, 1f) projects to
            // (2f, 0f) and (5f, 0f) before their difference is taken.
            val delta = OffsetMath.minus(getAxisOffset(change, orientation, axis), previous)
            // A consumed change reports no movement unless ignoreConsumed is set.
            if (!ignoreConsumed && change.consumed) {
                return 0L
            }
            return delta
        }
    }
}
