/*
 * Read-only map entry holding a key and a value, plus a removed flag and next and prev links for
 * chaining entries in a doubly linked list. Equality compares key and value, hashing combines
 * them, and setValue always throws.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LinkedEntry implements Map.Entry, KMappedMarker {
  public final EntryKey key;
  public final EntryValue value;
  public boolean removed;
  public LinkedEntry next;
  public LinkedEntry prev;

  public LinkedEntry(EntryKey key, EntryValue value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof LinkedEntry) {
      LinkedEntry entry = (LinkedEntry) other;
      // Keys are compared with equals directly, while values go through Objects.equals, so two
      // null values count as equal.
      if (key.equals(entry.key)) {
        EntryValue a = value;
        EntryValue b = entry.value;
        if (Objects.equals(a, b)) return true;
      }
    }
    return false;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    // The hash is the key hash times 31 plus the value hash. For example, a key hash of 2 and a
    // value hash of 5 give 67.
    int hash = key.hashCode() * 31;
    int hash2 = value.hashCode() + hash;
    return hash2;
  }

  @Override
  public final Object setValue(Object value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final String toString() {
    return "Entry(key=" + key + ", value=" + value + ")";
  }
}
