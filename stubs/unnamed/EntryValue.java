package unnamed;

/** Own type: the value of a LinkedEntry (only hashCode and toString are used). */
public interface EntryValue {
}
