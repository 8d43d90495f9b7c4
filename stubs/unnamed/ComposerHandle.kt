package unnamed

import androidx.compose.runtime.Composer

/**
 * Adapter: androidx.compose.runtime.Composer under an invented name, as the xj0 wrapper with its
 * methods' readable names: startGroup startRestartGroup, shouldRun(flags, changed) shouldExecute,
 * startInnerGroup startReplaceGroup, endInnerGroup(isNode) endReplaceGroup or endNode, skipGroup
 * skipToGroupEnd, endGroup endRestartGroup (its Scope takes the restart block as updateBlock).
 */
class ComposerHandle(real: Composer) : xj0(real) {
    fun startGroup(key: Int): ComposerHandle {
        W(key)
        return this
    }

    fun shouldRun(flags: Int, changed: Boolean): Boolean = N(flags, changed)

    fun startInnerGroup(key: Int) = V(key)

    fun endInnerGroup(isNode: Boolean) = p(isNode)

    fun skipGroup() = Q()

    fun endGroup(): Scope? = r()?.let { Scope(it) }

    /** The restart scope of the group just ended. */
    class Scope(private val restart: mw1) {
        @Suppress("UNCHECKED_CAST")
        var updateBlock: ((Any?, Any?) -> Any?)?
            get() = restart.d as ((Any?, Any?) -> Any?)?
            set(value) {
                restart.d = value
            }
    }

    companion object {
        /** A composer the runtime hands in, under this type. */
        @JvmStatic
        fun of(composer: Any?): ComposerHandle = when (composer) {
            is ComposerHandle -> composer
            is xj0 -> ComposerHandle(composer.real)
            else -> ComposerHandle(composer as Composer)
        }
    }
}
