package unnamed

import android.content.Context

/** What StateCollector.prefetchNames runs instead of resolving when it is disabled. */
fun interface FallbackAction {
    fun run()

    companion object {
        fun execute(fallback: FallbackAction) = fallback.run()
    }
}

/** The name prefetchNames resolves: this device's, as the server shows it. */
@Suppress("UNUSED_PARAMETER")
fun resolveName(context: Context): String? = AppContainer.platformName()
