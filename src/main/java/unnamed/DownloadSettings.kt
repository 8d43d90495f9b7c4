package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The launcher's download rules (its download_rules row): where games go by default and per
 * system, and how many bytes each folder keeps free. A target is a folder's tree URI, or null for
 * the automatic choice (RootPicker).
 */
class DownloadSettings(
    @JvmField val defaultTarget: String?,
    @JvmField val systemTargets: Map<String, String?>,
    @JvmField val reserveBytes: Long,
) {
    /** The target for one system: its own rule, else the default. */
    fun targetFor(systemId: String): String? =
        if (systemTargets.containsKey(systemId)) systemTargets[systemId] else defaultTarget

    companion object {
        /** "auto", blank or null is the automatic choice; anything else is a tree URI. */
        @JvmStatic
        fun target(value: String?): String? = value?.takeIf { it.isNotBlank() && it != "auto" }

        /**
         * download_by_system is a JSON object from system id to target:
         * {"nes":"auto","snes":"content://…/tree/primary%3AROMs"}. Anything else gives no rules.
         */
        @JvmStatic
        fun parseSystemTargets(value: String?): Map<String, String?> = runCatching {
            Json.parseToJsonElement(value!!).jsonObject.mapValues { (_, target) -> target((target as JsonPrimitive).content) }
        }.getOrNull() ?: emptyMap()
    }
}
