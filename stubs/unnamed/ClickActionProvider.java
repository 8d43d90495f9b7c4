package unnamed;

/** Adapter: kotlin.jvm.internal.FunctionReference (a function reference, such as viewModel::picksDone) under an invented name; it is invoked as a click. */
public interface ClickActionProvider extends ClickAction {
}
