package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Adapter: kotlinx.serialization.descriptors.SerialDescriptor under an invented name. */
public interface ElementDescriptor extends SerialDescriptor {
}
