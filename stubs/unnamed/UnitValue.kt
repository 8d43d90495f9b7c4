package unnamed

/** Adapter: kotlin.Unit under an invented name (its INSTANCE as Java spells it). */
object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
