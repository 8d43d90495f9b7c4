package unnamed

import androidx.sqlite.SQLiteConnection

/** Adapter: androidx.sqlite.SQLiteConnection under an invented name; query is prepare. */
class DatabaseConnection(private val connection: SQLiteConnection) : SQLiteConnection by connection {
    fun query(sql: String): DatabaseStatement = DatabaseStatement(connection.prepare(sql))
}
