package unnamed;

/** Own type: a list read through its backing array (as androidx.collection's MutableObjectList content and _size). */
public final class PendingList {
    public Object[] items;
    public int size;

    public PendingList(int capacity) {
        this.items = new Object[capacity];
    }
}
