package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The launcher's download rules (its download_rules row, read by ContentHelpers.loadDownloadRules):
 * where games go by default and per system, and how many bytes each folder keeps free.
 */
class DownloadRules(
    @JvmField val defaultTarget: DownloadTarget,
    @JvmField val systemTargets: Map<String, DownloadTarget>,
    @JvmField val keepFreeBytes: Long,
) {
    /** The target for one system: its own rule, else the default. */
    fun targetFor(systemId: String): DownloadTarget = systemTargets[systemId] ?: defaultTarget

    companion object {
        /**
         * download_by_system is a JSON object from system id to target, e.g.
         * {"nes":"auto","snes":"content://…/tree/primary%3AROMs"}: "auto" or blank is the automatic
         * choice. Anything that is not such an object gives no rules.
         */
        @JvmStatic
        fun parseSystemTargets(value: String?): Map<String, DownloadTarget> = try {
            Json.parseToJsonElement(value!!).jsonObject.mapValues { (_, target) ->
                val uri = (target as JsonPrimitive).content
                if (uri.isBlank() || uri == "auto") AutoDownloadTarget.INSTANCE else FixedDownloadTarget(uri)
            }
        } catch (e: Exception) {
            emptyMap()
        }
    }
}
