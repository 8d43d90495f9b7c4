package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.ArraysKt;

/** Adapter: the list view kotlin's IntArray.asList() makes, under an invented name; it wraps that list. */
public final class IntArrayList extends AbstractList<Integer> {
    private final List<Integer> real;

    public IntArrayList(int[] values) {
        this.real = ArraysKt.asList(values);
    }

    @Override
    public Integer get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
