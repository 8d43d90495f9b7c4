package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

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

    /** Kind 10, version 1 to 2: downloads gains the nullable rootUri column. */
    @Override
    public void migrate(SQLiteConnection connection) {
        if (kind == 10) {
            SQLite.execSQL(connection, "ALTER TABLE `downloads` ADD COLUMN `rootUri` TEXT");
        }
    }
}
