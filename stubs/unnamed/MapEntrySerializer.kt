@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.LinkedHashMapClassDesc

/** Adapter: kotlinx.serialization.internal.LinkedHashMapClassDesc (a LinkedHashMap's descriptor) under an invented name. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class MapEntrySerializer(key: SerialDescriptor, value: SerialDescriptor) : SerialDescriptor by LinkedHashMapClassDesc(key, value)
