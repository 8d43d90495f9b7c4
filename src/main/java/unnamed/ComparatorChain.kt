package unnamed

/**
 * A plan comparator built on [first] (R8 merged the thenBy lambdas into one class chosen by kind):
 * 2 reverses it, 3 then orders by rom id, 10 then by score, highest first; any other kind (4,
 * the reasons) keeps it as it is.
 */
class ComparatorChain(private val first: Comparator<Any?>, private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val result = if (kind.toInt() == 2) first.compare(b, a) else first.compare(a, b)
        if (result != 0) return result
        return when (kind.toInt()) {
            3 -> compareValues((a as PlanEntry).item.rom.id, (b as PlanEntry).item.rom.id)
            10 -> compareValues((b as PlanEntry).score, (a as PlanEntry).score)
            else -> 0
        }
    }
}
