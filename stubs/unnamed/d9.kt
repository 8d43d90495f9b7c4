package unnamed

/** Adapter: the shrunk build's merged Function0 lambdas; 5 empties a state (closes the action sheet). */
class d9(@JvmField val state: vd1, @JvmField val variant: Byte) : pi0 {
    override fun a(): Any? {
        state.value = null
        return Unit
    }
}
