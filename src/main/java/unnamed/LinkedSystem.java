/*
 * Value object for a system with a required id, name and folder, plus a rommSlug and an
 * existingFolder that may be null. equals, hashCode and toString cover all five fields, and the
 * two optional fields are compared and hashed in a null-tolerant way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedSystem {
    public final String id;
    public final String name;
    public final String folder;
    public final String rommSlug;
    public final String existingFolder;

    public LinkedSystem(String id, String name, String folder, String rommSlug, String existingFolder) {
        this.id = id;
        this.name = name;
        this.folder = folder;
        this.rommSlug = rommSlug;
        this.existingFolder = existingFolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinkedSystem) {
                LinkedSystem s = (LinkedSystem) other;
                // id, name and folder are compared with equals, so they must be non-null. The two
                // optional fields go through Intrinsics.areEqual, which accepts nulls.
                if (id.equals(s.id) && name.equals(s.name) && folder.equals(s.folder)
                    && Intrinsics.areEqual(rommSlug, s.rommSlug)
                    && Intrinsics.areEqual(existingFolder, s.existingFolder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing.combine folds name and then folder into the id-based hash, using a multiplier of
        // 31.
        int hash = Hashing.combine(Hashing.combine(id.hashCode() * 31, 31, name), 31, folder);
        String rommSlug = this.rommSlug;
        // A null rommSlug or existingFolder contributes 0 to the hash, so objects missing these
        // fields still hash consistently with equals.
        int partial = (hash + (rommSlug == null ? 0 : rommSlug.hashCode())) * 31;
        String existing = existingFolder;
        return partial + (existing != null ? existing.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output lists the fields in declaration order, for example LinkedSystem(id=…, name=…,
        // folder=…, rommSlug=…, existingFolder=…).
        StringBuilder builder = Strings.begin("LinkedSystem(id=", id, ", name=", name, ", folder=");
        Strings.appendFields(builder, folder, ", rommSlug=", rommSlug, ", existingFolder=");
        return Strings.finish(builder, existingFolder, ")");
    }
}
