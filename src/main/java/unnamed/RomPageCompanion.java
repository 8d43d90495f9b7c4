package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of {@link RomPage}, as the serialization plugin makes it. */
public final class RomPageCompanion {
    public final KSerializer<RomPage> serializer() {
        return RomPageSerializer.INSTANCE;
    }
}
