/*
 * View over a RecordMap whose kind picks its role. Kind 0 treats elements as Map.Entry objects and
 * matches both key and value; any other kind treats elements as keys. For both kinds, size,
 * emptiness and clear go straight to the map, add and addAll throw, and removals first check that
 * the map is mutable. Iteration returns a RecordIterator of matching kind: 0 for entries and 1
 * otherwise, and kind 1 is the iterator RecordSet also uses.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class RecordView extends MutableCollectionBase {
  public final byte kind;
  public final RecordMap map;

  public RecordView(RecordMap map, byte kind) {
    super(0);
    this.kind = kind;
    this.map = map;
  }

  @Override
  public final int getSize() {
    byte kind = this.kind;
    RecordMap map = this.map;
    switch (kind) {
      case 0:
        // Both views have exactly as many elements as the map has entries.
        return map.count;
      default:
        return map.count;
    }
  }

  @Override
  public final boolean add(Object element) {
    switch (kind) {
      case 0:
        {
          Map.Entry entry = (Map.Entry) element;
          // The entry is null-checked before the throw, so a null element fails with a
          // NullPointerException rather than UnsupportedOperationException.
          entry.getClass();
          throw new UnsupportedOperationException();
        }
      default:
        {
          throw new UnsupportedOperationException();
        }
    }
  }

  @Override
  public final boolean addAll(Collection elements) {
    byte kind = this.kind;
    // The null check on the collection runs before the throw for both kinds.
    elements.getClass();
    switch (kind) {
      case 0:
        {
          throw new UnsupportedOperationException();
        }
      default:
        {
          throw new UnsupportedOperationException();
        }
    }
  }

  @Override
  public final void clear() {
    byte kind = this.kind;
    RecordMap map = this.map;
    switch (kind) {
      case 0:
        // Clearing either view empties the whole backing map.
        map.clear();
        return;
      default:
        map.clear();
        return;
    }
  }

  @Override
  public final boolean contains(Object element) {
    byte kind = this.kind;
    RecordMap map = this.map;
    switch (kind) {
      case 0:
        {
          boolean found = false;
          // A non-entry element is never contained in the entry view.
          if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) element;
            // The key is looked up first, then the stored value is compared with Objects.equals.
            // For example, an entry (k, v) matches only if k is present and its value equals v.
            int i = map.indexOfKey(entry.getKey());
            if (i >= 0) {
              Object[] values = map.valuesArray;
              values.getClass();
              found = java.util.Objects.equals(values[i], entry.getValue());
            }
          }
          return found;
        }
      default:
        return map.containsKey(element);
    }
  }

  @Override
  public boolean containsAll(Collection elements) {
    switch (kind) {
      case 0:
        {
          elements.getClass();
          // The entry view hands the whole check to the map, while the key view uses the base
          // class.
          return map.containsAllEntries(elements);
        }
      default:
        return super.containsAll(elements);
    }
  }

  @Override
  public final boolean isEmpty() {
    byte kind = this.kind;
    RecordMap map = this.map;
    switch (kind) {
      case 0:
        return map.isEmpty();
      default:
        return map.isEmpty();
    }
  }

  @Override
  public final Iterator iterator() {
    byte kind = this.kind;
    RecordMap map = this.map;
    switch (kind) {
      case 0:
        // Kind 0 yields the entry iterator, and kind 1 the key iterator.
        return new RecordIterator(map, (byte) 0);
      default:
        return new RecordIterator(map, (byte) 1);
    }
  }

  @Override
  public final boolean remove(Object element) {
    byte kind = this.kind;
    RecordMap map = this.map;
    switch (kind) {
      case 0:
        {
          // An entry is removed only when its key is present and its value matches, so removing
          // (k, other) leaves k in place.
          if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) element;
            map.checkIsMutable();
            int i = map.indexOfKey(entry.getKey());
            if (i >= 0) {
              Object[] values = map.valuesArray;
              values.getClass();
              if (java.util.Objects.equals(values[i], entry.getValue())) {
                map.removeEntryAt(i);
                return true;
              }
            }
          }
          return false;
        }
      default:
        {
          // The key view removes by key alone, and a missing key returns false.
          map.checkIsMutable();
          int i = map.indexOfKey(element);
          if (i < 0) return false;
          map.removeEntryAt(i);
          return true;
        }
    }
  }

  @Override
  public final boolean removeAll(Collection elements) {
    byte kind = this.kind;
    RecordMap map = this.map;
    elements.getClass();
    switch (kind) {
      case 0:
        {
          // Both kinds check mutability and then delegate to the base class.
          map.checkIsMutable();
          return super.removeAll(elements);
        }
      default:
        {
          map.checkIsMutable();
          return super.removeAll(elements);
        }
    }
  }

  @Override
  public final boolean retainAll(Collection elements) {
    byte kind = this.kind;
    RecordMap map = this.map;
    elements.getClass();
    switch (kind) {
      case 0:
        {
          map.checkIsMutable();
          // As with removeAll, retainAll checks the map before the base class changes anything.
          return super.retainAll(elements);
        }
      default:
        {
          map.checkIsMutable();
          return super.retainAll(elements);
        }
    }
  }
}
