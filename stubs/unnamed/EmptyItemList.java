package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Adapter: kotlin.collections.EmptyList under an invented name. The real object is final, so this
 * is an empty read-only list of its own; it equals every empty list, as the real one does.
 */
public final class EmptyItemList extends AbstractList<Object> implements RandomAccess {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
