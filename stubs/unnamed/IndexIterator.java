package unnamed;

import java.util.Iterator;
import java.util.List;

/** Adapter: kotlin.collections.AbstractList.IteratorImpl (private) under an invented name; it wraps the list's own iterator. */
public final class IndexIterator implements Iterator<Object> {
    private final Iterator<?> real;

    public IndexIterator(List<?> list, byte kind) {
        this.real = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
