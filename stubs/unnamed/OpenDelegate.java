package unnamed;

import androidx.room.RoomOpenDelegate;

/** Adapter: androidx.room.RoomOpenDelegate under an invented name. */
public abstract class OpenDelegate extends RoomOpenDelegate {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
