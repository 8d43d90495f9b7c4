/*
 * Walks a List through the ListIterator interface, writing every add, remove and set straight into
 * that list. The constructor takes the start position as the next index and, for mode 0, stores it
 * one lower, so each method shifts by one in that mode before reading or changing the list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ModalListIterator implements ListIterator, KMappedMarker {
    public int cursor;
    // 0: cursor is the index of the last returned element; otherwise the index of the next one
    public final byte mode;
    public final List list;

    /**
     * Example: a start of 3 leaves cursor 3 in mode 1 and 2 in mode 0; both then return element 3
     * from next().
     */
    public ModalListIterator(List list, int cursor, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.cursor = cursor;
                return;
            default:
                this.list = list;
                this.cursor = cursor - 1;
                return;
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        switch (this.mode) {
            // Mode 0 inserts just after the last returned element and moves the cursor onto the
            // new one, so next() continues past it.
            case 0:
                List list = this.list;
                int i = this.cursor + 1;
                this.cursor = i;
                list.add(i, element);
                return;
            default:
                // Inserts at the next position and steps past it, as ListIterator requires.
                this.list.add(this.cursor, element);
                this.cursor++;
                return;
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // With size 5, mode 0 has a next element only while the cursor is at most 3.
                if (this.cursor < this.list.size() - 1) {
                    return true;
                }
                return false;
            default:
                if (this.cursor < this.list.size()) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                // A cursor of -1 in mode 0 means nothing precedes the position.
                if (this.cursor >= 0) {
                    return true;
                }
                return false;
            default:
                if (this.cursor > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                List list = this.list;
                int i = this.cursor + 1;
                this.cursor = i;
                return list.get(i);
            default:
                List list2 = this.list;
                int index = this.cursor;
                this.cursor = index + 1;
                return list2.get(index);
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.mode) {
            case 0:
                List list = this.list;
                // Mode 0 returns the element at the cursor and then steps back one.
                int i = this.cursor;
                this.cursor = i - 1;
                return list.get(i);
            default:
                List list2 = this.list;
                int index = this.cursor - 1;
                this.cursor = index;
                return list2.get(index);
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                // Removes the element at the cursor and steps back, so the following next() lands
                // on the element that moved into its place.
                this.list.remove(this.cursor);
                this.cursor--;
                return;
            default:
                List list2 = this.list;
                // Steps back first, then removes the element just before the old cursor.
                int index = this.cursor - 1;
                this.cursor = index;
                list2.remove(index);
                return;
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        switch (this.mode) {
            case 0:
                // Mode 0 replaces the element at the cursor, other modes the one before it.
                this.list.set(this.cursor, element);
                return;
            default:
                this.list.set(this.cursor - 1, element);
                return;
        }
    }
}
