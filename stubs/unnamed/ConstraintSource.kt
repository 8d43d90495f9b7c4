package unnamed

/** Adapter: coil3.size.SizeResolver under an invented name; getConstraints is size(). */
interface ConstraintSource {
    suspend fun getConstraints(): SizeValue
}
