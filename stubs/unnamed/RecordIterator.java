package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Own type: an iterator over a RecordMap; kind 0 gives its entries, any other kind its keys. */
public final class RecordIterator implements Iterator {
    public final RecordMap map;
    public final byte kind;
    public int index;
    public int last = -1;

    public RecordIterator(RecordMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return index < map.count;
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        last = index++;
        Object key = map.keys.get(last);
        // Entries are immutable snapshots in this stub, unlike kotlin's MapBuilder, whose entry
        // iterator supports setValue.
        return kind == 0 ? new AbstractMap.SimpleImmutableEntry(key, map.valuesArray[last]) : key;
    }

    @Override
    public final void remove() {
        if (last < 0) throw new IllegalStateException();
        map.checkIsMutable();
        map.removeEntryAt(last);
        index = last;
        last = -1;
    }
}
