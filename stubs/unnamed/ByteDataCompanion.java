package unnamed;

import okio.ByteString;

/** Adapter: okio.ByteString.Companion under an invented name; INSTANCE wraps the companion. */
public final class ByteDataCompanion {
    public static final ByteDataCompanion INSTANCE = new ByteDataCompanion(ByteString.Companion);

    public final ByteString.Companion companion;

    private ByteDataCompanion(ByteString.Companion companion) {
        this.companion = companion;
    }
}
