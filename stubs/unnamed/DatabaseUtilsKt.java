package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Adapter: androidx.room.util.SQLiteStatementUtil under an invented name; getColumnIndex is getColumnIndexOrThrow. */
public final class DatabaseUtilsKt {
    private DatabaseUtilsKt() {
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
