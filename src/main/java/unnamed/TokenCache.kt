package unnamed

import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl

/**
 * Process-wide memo of [ApiClient.resolveHost]'s choice. A key "base|alternate" maps to (use the
 * alternate, when it was decided in [clock] milliseconds).
 */
object TokenCache {
    @JvmField
    val hostChoices: MutableMap<String, Pair<Boolean, Long>> = ConcurrentHashMap()

    fun clock(): Long = System.currentTimeMillis()

    fun rememberHostChoice(base: HttpUrl, alternate: HttpUrl, useAlternate: Boolean) {
        hostChoices["$base|$alternate"] = useAlternate to clock()
    }
}
