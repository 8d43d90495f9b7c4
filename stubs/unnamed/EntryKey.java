package unnamed;

/** Own type: the key of a LinkedEntry (only equals, hashCode and toString are used). */
public interface EntryKey {
}
