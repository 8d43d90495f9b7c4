package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Adapter: library functions R8 gathered into one holder, under an invented name. newListBuilder
 * and buildList are kotlin's createListBuilder and build; keyOf is Compose's KeyEvent.key as its
 * packed code; dragModifier is pointerInput(key) { detectDragGestures(start, end, drag) };
 * setCompositeKeyHash(hash, composer, setter, composer) is Updater.set of the hash (as y11.y);
 * formatPair(a, b, before, between) is the string template before + a + between + b.
 * hsvChannel(hue, n) is one channel of Color.hsv(hue, 0.45, 0.38) (the saturation and value its
 * caller gave, folded in): n 5 red, 3 green, 1 blue.
 */
object SharedHelpers {
    @JvmStatic
    fun newListBuilder(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun buildList(builder: MutableList<Any?>): List<Any?> = builder.toList()

    @JvmStatic
    fun keyOf(event: KeyEvent): Long = androidx.compose.ui.input.key.KeyEvent(event).key.keyCode

    @JvmStatic
    fun dragModifier(
        modifier: Modifier,
        key: Any?,
        onStart: SceneDragStartBlock,
        onEnd: SceneDragEndBlock,
        onDrag: SceneDragBlock,
    ): Modifier = modifier.pointerInput(key) {
        detectDragGestures(
            onDragStart = { onStart.run(it.packedValue) },
            onDragEnd = { onEnd.run() },
            onDrag = { change, amount -> onDrag.run(PointerChange(change), amount.packedValue) },
        )
    }

    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: (Any?, Any?) -> Any?, applier: androidx.compose.runtime.Composer) {
        y11.y(setter, composer, hash)
    }

    @JvmStatic
    fun formatPair(first: Int, second: Int, before: String, between: String): String = before + first + between + second

    @JvmStatic
    fun hsvChannel(hue: Float, n: Int): Float {
        val k = (n + hue / 60f) % 6f
        return 0.38f - 0.38f * 0.45f * maxOf(0f, minOf(k, 4f - k, 1f))
    }
}
