package unnamed

/** Adapter: kotlin.ranges' coerceIn for Int and Double under an invented holder. */
object RangeHelpers {
    @JvmStatic fun coerceInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic fun coerceDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
}
