package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates, drops and checks the database's schema, version 2: the tables `downloads` (one row per
 * rom, see DownloadItem) and `ratings` (see RatingRow). Version 1 lacked downloads.rootUri; the
 * 1 to 2 migration adds it.
 */
public final class AddonDatabaseOpenDelegate extends OpenDelegate {
    /** The MD5 of the two CREATE TABLE statements below; a stored hash that differs fails the open. */
    public static final String IDENTITY_HASH = "8f460191884455a411bb546ed8f4adc6";

    public final BaseDatabase database;

    public AddonDatabaseOpenDelegate(BaseDatabase database) {
        super(2, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `downloads` (`romId` INTEGER NOT NULL, `systemId` TEXT NOT NULL, `title` TEXT NOT NULL, `fileName` TEXT, `bytesTotal` INTEGER NOT NULL, `bytesDone` INTEGER NOT NULL, `state` TEXT NOT NULL, `reason` TEXT, `etag` TEXT, `tempName` TEXT, `addedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `rootUri` TEXT, PRIMARY KEY(`romId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ratings` (`source` TEXT NOT NULL, `sourceId` INTEGER NOT NULL, `value` REAL, `count` INTEGER, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`source`, `sourceId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `downloads`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ratings`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map<String, TableInfo.Column> downloads = new LinkedHashMap<>();
        column(downloads, "romId", "INTEGER", true, 1);
        column(downloads, "systemId", "TEXT", true, 0);
        column(downloads, "title", "TEXT", true, 0);
        column(downloads, "fileName", "TEXT", false, 0);
        column(downloads, "bytesTotal", "INTEGER", true, 0);
        column(downloads, "bytesDone", "INTEGER", true, 0);
        column(downloads, "state", "TEXT", true, 0);
        column(downloads, "reason", "TEXT", false, 0);
        column(downloads, "etag", "TEXT", false, 0);
        column(downloads, "tempName", "TEXT", false, 0);
        column(downloads, "addedAt", "INTEGER", true, 0);
        column(downloads, "updatedAt", "INTEGER", true, 0);
        column(downloads, "rootUri", "TEXT", false, 0);
        RoomOpenDelegate.ValidationResult result = validate(connection, "downloads", "DownloadItem", downloads);
        if (!result.isValid) {
            return result;
        }
        Map<String, TableInfo.Column> ratings = new LinkedHashMap<>();
        column(ratings, "source", "TEXT", true, 1);
        column(ratings, "sourceId", "INTEGER", true, 2);
        column(ratings, "value", "REAL", false, 0);
        column(ratings, "count", "INTEGER", false, 0);
        column(ratings, "fetchedAt", "INTEGER", true, 0);
        return validate(connection, "ratings", "RatingRow", ratings);
    }

    private static void column(Map<String, TableInfo.Column> columns, String name, String type,
                               boolean notNull, int primaryKeyPosition) {
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, null,
                TableInfo.CREATED_FROM_ENTITY));
    }

    private static RoomOpenDelegate.ValidationResult validate(SQLiteConnection connection, String table,
                                                              String entity, Map<String, TableInfo.Column> columns) {
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.read(connection, table);
        if (!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false,
                    table + "(" + entity + ").\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
