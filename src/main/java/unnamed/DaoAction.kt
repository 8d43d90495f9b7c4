package unnamed

/**
 * A write the ratings DAO runs on a database connection; kind 24 saves a chunk of rows. The
 * shrunk build merged such lambdas into one class told apart by kind.
 */
class DaoAction(
    private val dao: RatingDao,
    private val rows: List<RatingRow>,
    private val kind: Int,
) : (DatabaseConnection) -> Any? {
    override fun invoke(connection: DatabaseConnection): Any? {
        when (kind) {
            24 -> dao.insertAdapter.insert(connection, rows)
        }
        return Unit
    }
}
