package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Adapter: a kotlinx.serialization ObjectSerializer (SerializerProvider's shared serializer). The
 * object it stands for is not named by its callers; this one hands on to Unit's object serializer.
 */
object ProvidedSerializer : ResultSource {
    override fun fetchValue(selector: Decoder): Any = Unit.serializer().deserialize(selector)

    override fun getLoadState(): SerialDescriptor = Unit.serializer().descriptor
}
