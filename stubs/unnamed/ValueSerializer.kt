package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

/** Adapter: kotlinx.serialization.json's JsonElement serializer under an invented name; DESCRIPTOR is its descriptor. */
object ValueSerializer : KSerializer<JsonElement> by JsonElement.serializer() {
    @JvmField
    val DESCRIPTOR: SerialDescriptor = JsonElement.serializer().descriptor
}
