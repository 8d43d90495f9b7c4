/*
 * Mutable set backed by the keys of a RecordMap. Size, membership, clearing and iteration read or
 * change the map directly, and adding an element adds it as a key. Bulk operations check that the
 * map is mutable before handing over to the base class. EMPTY shares RecordMap.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class RecordSet extends MutableCollectionBase implements Serializable {
  public static final RecordSet EMPTY = new RecordSet(RecordMap.EMPTY);

  public final RecordMap backing;

  public RecordSet() {
    super(0);
    this.backing = new RecordMap();
  }

  public RecordSet(RecordMap backing) {
    super(0);
    backing.getClass();
    this.backing = backing;
  }

  @Override
  public final int getSize() {
    return backing.count;
  }

  @Override
  public final boolean add(Object element) {
    RecordMap map = backing;
    // The result counts as added when addKey returns a non-negative value.
    return map.addKey(element) >= 0;
  }

  @Override
  public final boolean addAll(Collection elements) {
    elements.getClass();
    // The mutability check runs before the base class loops over the elements.
    backing.checkIsMutable();
    return super.addAll(elements);
  }

  @Override
  public final void clear() {
    backing.clear();
  }

  @Override
  public final boolean contains(Object element) {
    return backing.containsKey(element);
  }

  @Override
  public final boolean isEmpty() {
    return backing.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    // Kind 1 is the same iterator that RecordView's key view uses.
    return new RecordIterator(backing, (byte) 1);
  }

  @Override
  public final boolean remove(Object element) {
    RecordMap map = backing;
    map.checkIsMutable();
    // A negative index means the key is absent, and the map is left unchanged.
    int i = map.indexOfKey(element);
    if (i < 0) return false;
    map.removeEntryAt(i);
    return true;
  }

  @Override
  public final boolean removeAll(Collection elements) {
    elements.getClass();
    backing.checkIsMutable();
    return super.removeAll(elements);
  }

  @Override
  public final boolean retainAll(Collection elements) {
    elements.getClass();
    backing.checkIsMutable();
    return super.retainAll(elements);
  }
}
