package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Own type: kotlinx.serialization's internal AbstractCollectionSerializer (sealed, so nothing
 * outside can extend it) under an invented name, with the members OrderedMapSerializer gives:
 * newInstance is builder, sizeOf builderSize, readInto readElement, toResult and toBuilder.
 */
public abstract class Serializer {
    public abstract SerialDescriptor getDescriptor();

    public abstract Object newInstance();

    public abstract int sizeOf(Object builder);

    public abstract void readInto(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toResult(Object builder);

    public abstract Object toBuilder(Object result);
}
