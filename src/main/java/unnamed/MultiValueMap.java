/*
 * Wraps a scatter map whose values are either a single object or a MutableObjectList of objects.
 * popFirst removes and returns one value stored under the null key, taking the last element when a
 * list is stored there. copyToList flattens every value into one ObjectList, expanding lists.
 * equals, hashCode and toString defer to the wrapped map.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectList;
import androidx.collection.ObjectListKt;

public final class MultiValueMap {
  public final MutableScatterMap map;

  public MultiValueMap(MutableScatterMap map) {
    this.map = map;
  }

  public static Object popFirst(MutableScatterMap map) {
    Object value0 = map.get(null);
    if (value0 == null) {
      return null;
    }
    if (value0 instanceof MutableObjectList) {
      MutableObjectList list = (MutableObjectList) value0;
      // An empty list under the key is reported through Errors.noSuchElement.
      if (list.isEmpty()) {
        Errors.noSuchElement("List is empty.");
        return null;
      }
      int lastIndex = list._size - 1;
      Object last = list.get(lastIndex);
      list.removeAt(lastIndex);
      last.getClass();

      // When the list becomes empty, the key is removed. When one element remains, the list is
      // replaced by that element, so popping b from [a, b] leaves a stored alone.
      if (list.isEmpty()) {
        map.remove(null);
      }
      if (list._size == 1) {
        map.set(null, list.first());
      }
      return last;
    }
    // A single stored value is removed as a whole and returned.
    map.remove(null);
    return value0;
  }

  public static ObjectList copyToList(MutableScatterMap map) {
    if (map.isEmpty()) {
      return ObjectListKt.emptyObjectList();
    }
    MutableObjectList result = new MutableObjectList();
    // The walk reads the map's raw storage directly. Each metadata long holds one control byte for
    // each of eight slots, and values is indexed by group times 8 plus slot.
    Object[] values = map.values;
    long[] metadata = map.metadata;
    int lastIndex = metadata.length - 2;

    if (lastIndex < 0) {
      return result;
    }

    int i = 0;
    while (true) {
      long entry = metadata[i];
      // Only visit metadata groups that hold at least one occupied slot.
      if (((~entry << 7) & entry & -9187201950435737472L) != -9187201950435737472L) {
        // Groups before lastIndex visit all 8 slots. At i == lastIndex the expression ~0 >>> 31 is
        // 1, so only 7 slots are visited.
        int slots = 8 - ((~(i - lastIndex)) >>> 31);
        for (int slot = 0; slot < slots; slot++) {
          // A control byte below 128 marks an occupied slot. List values are appended element by
          // element, and other values are appended as they are.
          if ((255 & entry) < 128) {
            Object value = values[(i << 3) + slot];
            if (value instanceof MutableObjectList) {
              result.addAll((MutableObjectList) value);
            } else {
              value.getClass();
              result.add(value);
            }
          }
          entry >>= 8;
        }
        // Only the last group is partial, so the scan ends there.
        if (slots != 8) break;
      }
      if (i == lastIndex) {
        return result;
      }
      i++;
    }
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof MultiValueMap) {
      MultiValueMap that = (MultiValueMap) other;
      if (map.equals(that.map)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return map.hashCode();
  }

  @Override
  public final String toString() {
    return "MultiValueMap(map=" + map + ")";
  }
}
