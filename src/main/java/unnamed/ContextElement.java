/*
 * Wraps a TaskDispatcher as one context entry under a static KeyToken shared by all instances, so
 * a context can look it up, drop it or combine it with others. Those three operations are
 * delegated to CommonUtils helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextElement implements ContextEntry {
    public static final KeyToken key = new KeyToken((byte) 17);
    public final TaskDispatcher value;

    public ContextElement(TaskDispatcher taskDispatcher) {
        this.value = taskDispatcher;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey contextKey) {
        return CommonUtils.elementMinusKey(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return CommonUtils.elementPlus(this, context);
    }

    @Override
    public final ContextEntry get(ContextKey contextKey) {
        return CommonUtils.elementGet(this, contextKey);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // Folding a single entry is one call, with the initial value and this element.
        return operation.invoke(initial, this);
    }
}
