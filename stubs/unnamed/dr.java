package unnamed;

/**
 * Own type under its shrunk name: a node of a concurrent linked list (as kotlinx.coroutines'
 * internal ConcurrentLinkedListNode): b is the next node, c whether it is removed, d removes it.
 */
public abstract class dr {
    public dr prev;
    public dr next;

    public dr(dr prev) {
        this.prev = prev;
    }

    public final dr b() {
        return next;
    }

    public abstract boolean c();

    /** Links prev and next past this node. */
    public final synchronized void d() {
        if (prev != null) prev.next = next;
        if (next != null) next.prev = prev;
    }
}
