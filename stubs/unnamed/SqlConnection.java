package unnamed;

import androidx.sqlite.SQLiteConnection;

/** Adapter: androidx.sqlite.SQLiteConnection under the invented name the driver code uses. */
public interface SqlConnection extends SQLiteConnection {
}
