/*
 * A pi0 that, when invoked, pushes the captured callback, popup properties, string and layout
 * direction into the captured PopupLayout through updateParameters. Construction only stores the
 * values and does not touch the popup.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Holds the arguments for one store.updateParameters call. Each a() repeats that call with the same values and
 * returns unit.
 */
public final class DeferredWriter implements pi0 {
    public final String name;
    public final LayoutDirection scope;
    public final PopupLayout store;
    public final pi0 source;
    public final PopupProperties target;

    /**
     * The parameters after store come in the order updateParameters takes them: callback,
     * properties, string, direction.
     */
    public DeferredWriter(PopupLayout store,
                         pi0 source,
                         PopupProperties target,
                         String name,
                         LayoutDirection scope) {
        this.store = store;
        this.source = source;
        this.target = target;
        this.name = name;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        PopupLayout store = this.store;
        pi0 source = this.source;
        PopupProperties key = this.target;
        String name = this.name;
        LayoutDirection scope = this.scope;
        // source is cast to Function0, so a pi0 that is not also a Function0 throws
        // ClassCastException here.
        store.updateParameters((Function0) source, key, name, scope);
        return Unit.INSTANCE;
    }
}
