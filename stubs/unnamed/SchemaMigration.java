package unnamed;

import androidx.room.migration.Migration;

/**
 * Adapter: androidx.room.migration.Migration under an invented name; the byte tag is the shrunk
 * build's class-merge kind (10 is the generated 1 to 2 auto migration).
 */
public class SchemaMigration extends Migration {
    public final byte kind;

    public SchemaMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }
}
