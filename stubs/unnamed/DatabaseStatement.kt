package unnamed

import androidx.sqlite.SQLiteStatement

/** Adapter: androidx.sqlite.SQLiteStatement under an invented name; bindText(value, index) is bindText(index, value). */
class DatabaseStatement(private val statement: SQLiteStatement) : SQLiteStatement by statement {
    fun bindText(value: String, index: Int) = statement.bindText(index, value)
}
