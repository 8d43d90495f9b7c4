package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: kotlin.collections.IndexingIterable (what withIndex() returns; internal in the library)
 * under its shrunk name: the values of the iterator the factory makes, each as an ur0 with its index.
 */
public final class vr0 implements Iterable<ur0> {
    private final Function0<? extends Iterator<?>> iteratorFactory;

    public vr0(Function0<? extends Iterator<?>> iteratorFactory, byte kind) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<ur0> iterator() {
        Iterator<?> values = iteratorFactory.invoke();
        return new Iterator<ur0>() {
            private int index;

            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public ur0 next() {
                return new ur0(index++, values.next());
            }
        };
    }
}
