package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection

/** Adapter: androidx.sqlite.driver.SupportSQLiteConnection under an invented name. */
class SqlSession(database: SupportSQLiteDatabase) :
    SQLiteConnection by SupportSQLiteConnection(database)
