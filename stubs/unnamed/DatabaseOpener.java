package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

/** Adapter: androidx.sqlite.SQLiteDriver under an invented name; openDatabase is open. */
public interface DatabaseOpener extends SQLiteDriver {
    SQLiteConnection openDatabase(String fileName);

    @Override
    default SQLiteConnection open(String fileName) {
        return openDatabase(fileName);
    }
}
