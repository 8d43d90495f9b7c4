package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Adapter: androidx.sqlite.db.SupportSQLiteOpenHelper under an invented name; obtainDatabase is getWritableDatabase. */
public interface DatabaseHolder extends SupportSQLiteOpenHelper {
    default SupportSQLiteDatabase obtainDatabase() {
        return getWritableDatabase();
    }
}
