package unnamed;

import kotlin.collections.ArrayDeque;

/**
 * Adapter: kotlin.collections.ArrayDeque under its shrunk name (the real class is final, so this
 * wraps one); addLast, removeFirst and isEmpty are its own.
 */
public final class rb {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public Object removeFirst() {
        return deque.removeFirst();
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }
}
