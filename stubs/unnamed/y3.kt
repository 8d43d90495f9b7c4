package unnamed

/** Adapter: the shrunk build's merged Function0 lambdas; 17 closes the action sheet, then runs the chosen action. */
class y3(@JvmField val action: SheetAction, @JvmField val selected: vd1, @JvmField val variant: Byte) : pi0 {
    override fun a(): Any? {
        selected.value = null
        action.onClick.a()
        return Unit
    }
}
