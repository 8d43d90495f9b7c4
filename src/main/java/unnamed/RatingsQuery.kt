/*
 * Runs the ratings load statement on a connection and turns each result row into a RatingRow,
 * closing the statement afterwards.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow

/**
 * The ratings DAO's load query, built by PageFetcher: parameter 1 is the source, then the ids
 * (count of them), then the oldest fetchedAt to accept. For example, two ids bind 1 to 4.
 */
class RatingsQuery(
    private val sql: String,
    private val source: String,
    private val ids: List<Long>,
    private val count: Int,
    private val since: Long,
) : (DatabaseConnection) -> List<RatingRow> {
    override fun invoke(connection: DatabaseConnection): List<RatingRow> =
        connection.prepare(sql).use { statement ->
            statement.bindText(1, source)
            // The ids fill parameters 2 to count + 1 in list order.
            for ((i, id) in ids.withIndex()) {
                statement.bindLong(i + 2, id)
            }
            // since is placed by count, not by ids.size, so the two must be equal for the
            // parameters to line up; with three ids, since goes to 5.
            statement.bindLong(count + 2, since)
            // Columns are found by name, so the query text may order them freely, but if one is
            // missing the lookup throws.
            val sourceColumn = getColumnIndexOrThrow(statement, "source")
            val sourceIdColumn = getColumnIndexOrThrow(statement, "sourceId")
            val valueColumn = getColumnIndexOrThrow(statement, "value")
            val countColumn = getColumnIndexOrThrow(statement, "count")
            val fetchedAtColumn = getColumnIndexOrThrow(statement, "fetchedAt")
            val rows = ArrayList<RatingRow>()
            // A null value or count is kept as null rather than read as 0, matching how RatingDao
            // binds them.
            while (statement.step()) {
                rows.add(
                    RatingRow(
                        statement.getText(sourceColumn),
                        statement.getLong(sourceIdColumn),
                        if (statement.isNull(valueColumn)) null else statement.getDouble(valueColumn),
                        if (statement.isNull(countColumn)) null else statement.getLong(countColumn).toInt(),
                        statement.getLong(fetchedAtColumn),
                    )
                )
            }
            // use closes the statement even when binding or reading throws.
            rows
        }
}
