package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/** Adapter: the stdlib's merged iterator lambdas (kind 0: withIndex's { iterator() }) under their shrunk name. */
public final class vm implements Function0<Iterator<?>> {
    private final Iterable<?> items;

    public vm(Iterable<?> items, byte kind) {
        this.items = items;
    }

    @Override
    public Iterator<?> invoke() {
        return items.iterator();
    }
}
