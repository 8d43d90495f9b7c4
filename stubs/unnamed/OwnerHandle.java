package unnamed;

/** Own type: the unidentified owner FocusManager hands to its PointerDriver; no member is called. */
public interface OwnerHandle {
}
