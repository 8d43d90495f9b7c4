package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/** Adapter: androidx.room.util.SQLiteConnectionUtil under an invented name; changes is getTotalChangedRows. */
public final class Changes {
    private Changes() {
    }

    public static int changes(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
