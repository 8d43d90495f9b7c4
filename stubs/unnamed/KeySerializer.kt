package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** Adapter: kotlinx.serialization's String serializer under an invented name; DESCRIPTOR is its descriptor. */
object KeySerializer : KSerializer<String> by String.serializer() {
    @JvmField
    val DESCRIPTOR: SerialDescriptor = String.serializer().descriptor
}
