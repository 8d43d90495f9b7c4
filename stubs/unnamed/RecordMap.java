package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Own type: the insertion-ordered map behind RecordSet and RecordView (as kotlin's internal
 * MapBuilder), with only the members they use: keys in order, valuesArray parallel to them.
 * addKey returns the new key's index, or -(index + 1) when the key is already there.
 */
public final class RecordMap {
    public static final RecordMap EMPTY = new RecordMap(true);

    public final ArrayList keys = new ArrayList();
    public Object[] valuesArray = new Object[8];
    public int count;
    public final boolean readOnly;

    public RecordMap() {
        this(false);
    }

    private RecordMap(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public final void checkIsMutable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    public final int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public final boolean isEmpty() {
        return count == 0;
    }

    public final int addKey(Object key) {
        checkIsMutable();
        int i = indexOfKey(key);
        if (i >= 0) return -(i + 1);
        if (count == valuesArray.length) valuesArray = Arrays.copyOf(valuesArray, count * 2);
        keys.add(key);
        return count++;
    }

    public final void removeEntryAt(int index) {
        keys.remove(index);
        System.arraycopy(valuesArray, index + 1, valuesArray, index, count - index - 1);
        valuesArray[--count] = null;
    }

    public final void clear() {
        checkIsMutable();
        keys.clear();
        Arrays.fill(valuesArray, null);
        count = 0;
    }

    /** Whether every element is an entry whose key is here with an equal value. */
    public final boolean containsAllEntries(Collection entries) {
        for (Object o : entries) {
            if (!(o instanceof Map.Entry)) return false;
            Map.Entry entry = (Map.Entry) o;
            int i = indexOfKey(entry.getKey());
            if (i < 0 || !java.util.Objects.equals(valuesArray[i], entry.getValue())) return false;
        }
        return true;
    }
}
