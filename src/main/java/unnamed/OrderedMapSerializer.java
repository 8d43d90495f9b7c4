/*
 * Decodes maps into a LinkedHashMap, so entries keep the order in which they were read. Each entry
 * is a key element followed by a value element at the next index, decoded with KeySerializer and
 * ValueSerializer against a MapEntrySerializer descriptor.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class OrderedMapSerializer extends Serializer {
    public final MapEntrySerializer mapSerializer;

    @Override
    public final SerialDescriptor getDescriptor() {
        return mapSerializer;
    }

    public OrderedMapSerializer() {
        KeySerializer k = KeySerializer.INSTANCE;
        ValueSerializer v = ValueSerializer.INSTANCE;
        this.mapSerializer = new MapEntrySerializer(KeySerializer.DESCRIPTOR, ValueSerializer.DESCRIPTOR);
    }

    @Override
    public final Object newInstance() {
        return new LinkedHashMap<>();
    }

    @Override
    public final int sizeOf(Object builder) {
        AbstractMap map = (LinkedHashMap) builder;
        // Each entry uses two element indices, so a map of 3 entries reports 6.
        return map.size() * 2;
    }

    @Override
    public final void readInto(CompositeDecoder decoder, int index, Object builder) {
        Map map = (Map) builder;
        ValueSerializer v = ValueSerializer.INSTANCE;
        KeySerializer k = KeySerializer.INSTANCE;

        Object key = decoder.decodeSerializableElement(mapSerializer, index, k, null);
        int nextIndex = decoder.decodeElementIndex(mapSerializer);
        // A value must sit at the index right after its key; any other index, such as a key at 4
        // with its value reported at 6, is passed with both numbers to illegalArgument instead of
        // being stored.
        if (nextIndex == index + 1) {
            // For a repeated key whose value kind is not primitive, the old value is handed to the
            // decoder to merge into; otherwise a freshly decoded value replaces it.
            map.put(
                    key,
                    map.containsKey(key) && !(ValueSerializer.DESCRIPTOR.getKind() instanceof PrimitiveKind)
                            ? decoder.decodeSerializableElement(
                                    mapSerializer,
                                    nextIndex,
                                    v,
                                    kotlin.collections.MapsKt.getValue(map, key))
                            : decoder.decodeSerializableElement(
                                    mapSerializer,
                                    nextIndex,
                                    v,
                                    null));
            return;
        }
        Preconditions.illegalArgument(SharedHelpers.formatPair(index, nextIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
    }

    @Override
    public final Object toResult(Object builder) {
        return (LinkedHashMap) builder;
    }

    @Override
    public final Object toBuilder(Object obj) {
        // Throwing null raises a NullPointerException on every call.
        throw null;
    }
}
