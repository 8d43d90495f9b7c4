package unnamed;

/** Adapter: a bound function reference of arity 0 (kotlin.jvm.functions.Function0) under an invented name. */
public interface FunctionRef extends ClickActionProvider {
}
