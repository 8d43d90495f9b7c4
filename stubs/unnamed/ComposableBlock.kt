package unnamed

/** Adapter: a composable lambda (Function2 of composer and change flags) under an invented name; call is invoke. */
interface ComposableBlock : (Any?, Any?) -> Any? {
    fun call(composer: Any?, changed: Int): Any? = invoke(composer, changed)
}
