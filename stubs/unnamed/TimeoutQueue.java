package unnamed;

/**
 * Adapter: okio.PriorityQueue (AsyncTimeout's min-heap on timeoutAt; it holds only
 * okio.AsyncTimeout, so made here for zc) under an invented name: f size, g the array (slot 0
 * unused, entries at 1..f), m(index, node) heapifyUp, p(node) remove.
 */
public final class TimeoutQueue {
    public int f;
    public Object[] g = new zc[8];

    public void m(int index, zc node) {
        int i = index;
        while (true) {
            int parentIndex = i >> 1;
            if (parentIndex == 0) {
                break;
            }
            zc parent = (zc) g[parentIndex];
            if (compare(parent, node) <= 0) {
                break;
            }
            g[i] = parent;
            parent.f = i;
            i = parentIndex;
        }
        g[i] = node;
        node.f = i;
    }

    public void p(zc node) {
        int removedIndex = node.f;
        zc last = (zc) g[f];
        node.f = -1;
        g[f] = null;
        f--;
        if (node == last) {
            return;
        }
        int order = compare(last, node);
        if (order < 0) {
            m(removedIndex, last);
        } else if (order > 0) {
            down(removedIndex, last);
        } else {
            g[removedIndex] = last;
            last.f = removedIndex;
        }
    }

    private void down(int index, zc node) {
        int i = index;
        while (true) {
            int left = i << 1;
            int right = left + 1;
            int smallest;
            if (right <= f && compare((zc) g[right], (zc) g[left]) < 0) {
                smallest = right;
            } else if (left <= f) {
                smallest = left;
            } else {
                break;
            }
            zc child = (zc) g[smallest];
            if (compare(node, child) <= 0) {
                break;
            }
            g[i] = child;
            child.f = i;
            i = smallest;
        }
        g[i] = node;
        node.f = i;
    }

    private static int compare(zc first, zc second) {
        return Long.compare(first.g - second.g, 0L);
    }
}
