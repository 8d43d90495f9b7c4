package unnamed;

/**
 * Adapter: kotlin.reflect.KFunction under its shrunk name, as the casts of bound method references
 * (viewModel::togglePauseAll) name it; ReferenceWrapper, which stands for those references, is one.
 */
public interface pj0 extends kotlin.Function<Object> {
}
