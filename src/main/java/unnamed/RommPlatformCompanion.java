package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of {@link RommPlatform}, as the serialization plugin makes it. */
public final class RommPlatformCompanion {
    public final KSerializer<RommPlatform> serializer() {
        return RommPlatformSerializer.INSTANCE;
    }
}
